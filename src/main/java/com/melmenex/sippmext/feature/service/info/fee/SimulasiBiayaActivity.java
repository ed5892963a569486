/*
 * Shows six cards for fee simulation. Five of them open DepositFeeActivity with an "id" extra
 * naming a case type: "gugatan", "permohonan", "banding", "kasasi" or "pk". The sixth card,
 * cardMore, gets only layout parameters and no click listener. The login flag read in onCreate
 * decides which menu is inflated and which items are handled. This follows the same pattern as
 * InformasiActivity, except that the logout dialog's positive button uses ExitToMainClickListener.
 */
package com.melmenex.sippmext.feature.service.info.fee;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

import unnamed.AboutDialogs;
import unnamed.AccountDialog;
import unnamed.BaseActivity;
import unnamed.LinkLoader;
import unnamed.MenuTinter;
import unnamed.ExitToMainClickListener;

public class SimulasiBiayaActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The cards are mapped to layout ids das_frag_nav_1_button_1 to _6 in the order gugatan,
     * permohonan, banding, kasasi, pk, more.
     */
    public CardView cardGugatan, cardPermohonan, cardBanding, cardKasasi, cardPk, cardMore;
    public int loginStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_template_das_calc);
        // A flag of exactly 1 selects the logged-in menu. A missing key defaults to 0, which
        // selects the other menu.
        loginStatus = getSharedPreferences("mySettingsSIPPMExt", MODE_PRIVATE).getInt("login", 0);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.simulasi_biaya_panjar));
        cardGugatan = (CardView) findViewById(R.id.das_frag_nav_1_button_1);
        cardPermohonan = (CardView) findViewById(R.id.das_frag_nav_1_button_2);
        cardBanding = (CardView) findViewById(R.id.das_frag_nav_1_button_3);
        cardKasasi = (CardView) findViewById(R.id.das_frag_nav_1_button_4);
        cardPk = (CardView) findViewById(R.id.das_frag_nav_1_button_5);
        cardMore = (CardView) findViewById(R.id.das_frag_nav_1_button_6);

        // The activity itself is the click listener. onClick tells the cards apart by view id.
        cardPk.setOnClickListener(this);
        cardGugatan.setOnClickListener(this);
        cardPermohonan.setOnClickListener(this);
        cardKasasi.setOnClickListener(this);
        cardBanding.setOnClickListener(this);

        applyCardLayout();
        new LinkLoader(getApplicationContext()).loadLinksIfEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (loginStatus == 1) {
            getMenuInflater().inflate(R.menu.nav_w, menu);
        } else {
            getMenuInflater().inflate(R.menu.nav_z, menu);
        }
        MenuTinter.tintMenu(menu, true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When logged in, home, account, manual, info, changelog and logout are handled. Otherwise
        // only info, changelog and manual are. Unmatched items go to the superclass.
        if (loginStatus == 1) {
            // Handle action bar item clicks here.
            int id = item.getItemId();

            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            } else if (id == R.id.menu_account) {
                new AccountDialog(this);
                return true;
            } else if (id == R.id.menu_manual_book) {
                return onAppMenuItem(id);
            } else if (id == R.id.menu_info) {
                new AboutDialogs(this).showDetailDialog();
                return true;
            } else if (id == R.id.menu_log) {
                new AboutDialogs(this).showChangelogDialog();
                return true;
            } else if (id == R.id.menu_logout) {
                // The positive button runs ExitToMainClickListener. The null negative listener
                // just closes the dialog.
                new android.app.AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(getString(R.string.action_logout))
                        .setMessage(getString(R.string.logout_message))
                        .setPositiveButton(getString(R.string.ya), new ExitToMainClickListener(this))
                        .setNegativeButton(getString(R.string.tidak), null)
                        .show();

                return true;
            }
        } else {
            switch (item.getItemId()) {
                case R.id.menu_info:
                    new AboutDialogs(this).showDetailDialog();
                    return true;
                case R.id.menu_log:
                    new AboutDialogs(this).showChangelogDialog();
                    return true;
                case R.id.menu_manual_book:
                    return onAppMenuItem(item.getItemId());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public final void applyCardLayout() {
        // One LayoutParams object is shared by all six cards, so they all get identical size,
        // margins and weight.
        LinearLayout.LayoutParams cardParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The margins are raw pixels, applied equally on all four sides of every card.
        int margin = 17;
        cardParam.setMargins(margin, margin, margin, margin);
        // A weight of 1.0 on each card gives the cards equal shares of space inside a LinearLayout
        // parent.
        cardParam.weight = 1.0f;

        cardPk.setLayoutParams(cardParam);
        cardGugatan.setLayoutParams(cardParam);
        cardPermohonan.setLayoutParams(cardParam);
        cardMore.setLayoutParams(cardParam);
        cardKasasi.setLayoutParams(cardParam);
        cardBanding.setLayoutParams(cardParam);
    }

    @Override
    public void onClick(View v) {
        // Each case builds a new intent and bundle and puts its case-type string under "id". For
        // example, tapping das_frag_nav_1_button_4 starts DepositFeeActivity with id "kasasi".
        int id = v.getId();
        Bundle bundle;
        Intent intent;
        String type;
        switch (id) {
            case R.id.das_frag_nav_1_button_1:
                // Uses the application context rather than this activity to build the intent.
                intent = new Intent(getApplicationContext(), DepositFeeActivity.class);
                bundle = new Bundle();
                type = "gugatan";
                bundle.putString("id", type);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.das_frag_nav_1_button_2:
                intent = new Intent(getApplicationContext(), DepositFeeActivity.class);
                bundle = new Bundle();
                type = "permohonan";
                bundle.putString("id", type);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.das_frag_nav_1_button_3:
                intent = new Intent(getApplicationContext(), DepositFeeActivity.class);
                bundle = new Bundle();
                type = "banding";
                bundle.putString("id", type);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.das_frag_nav_1_button_4:
                intent = new Intent(getApplicationContext(), DepositFeeActivity.class);
                bundle = new Bundle();
                type = "kasasi";
                bundle.putString("id", type);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.das_frag_nav_1_button_5:
                intent = new Intent(getApplicationContext(), DepositFeeActivity.class);
                bundle = new Bundle();
                type = "pk";
                bundle.putString("id", type);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Any other view id, including das_frag_nav_1_button_6, does nothing. That card has no
            // listener attached in any case.
            default:
                break;
        }
    }
}
