/*
 * Supplies CourtPageActivity with the title resource and the page key "prosedur" for the court's
 * procedures screen.
 */
package com.melmenex.sippmext.app.court.info.procedure;

import com.melmenex.sippmext.R;

import unnamed.CourtPageActivity;

/**
 * The procedures at the chosen court.
 */
public class CourtProcedureActivity extends CourtPageActivity {

    @Override
    public int titleRes() {
        return R.string.prosedur_pengadilan;
    }

    @Override
    public String page() {
        return "prosedur";
    }
}
