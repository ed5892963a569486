/*
 * Supplies CourtPageActivity with the title resource and the page key "layanan" for the court's
 * services screen.
 */
package com.melmenex.sippmext.app.court.info.service;

import com.melmenex.sippmext.R;

import unnamed.CourtPageActivity;

/**
 * The services of the chosen court.
 */
public class CourtServiceActivity extends CourtPageActivity {

    @Override
    public int titleRes() {
        return R.string.layanan_pengadilan;
    }

    @Override
    public String page() {
        return "layanan";
    }
}
