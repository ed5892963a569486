/*
 * Supplies CourtPageActivity with the title resource and the page key "profil" for the court's
 * profile screen.
 */
package com.melmenex.sippmext.app.court.info.profile;

import com.melmenex.sippmext.R;

import unnamed.CourtPageActivity;

/**
 * The chosen court's profile.
 */
public class CourtProfileActivity extends CourtPageActivity {

    @Override
    public int titleRes() {
        return R.string.profil_pengadilan;
    }

    @Override
    public String page() {
        return "profil";
    }
}
