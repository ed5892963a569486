/*
 * Builds a read-only screen from the launching intent alone. Eight string extras become
 * label-value rows added to a vertical layout. A summary fragment is attached once, keyed by the
 * delegation id extra. The toolbar's up arrow closes the screen instead of opening a parent
 * screen.
 */
package com.melmenex.sippmext.ui.views.general.details;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.app.delegation.detail.summary.DelegationDetailFragment;

import unnamed.BaseActivity;

/**
 * A delegation's detail: the fields of its row in the list (string extras), then its summary,
 * which DelegationDetailFragment loads by the extra "idDelegasi".
 */
public class DelegationDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delegasi_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // "namaPN" is the court that sent an incoming ("Masuk") delegation, else the court it went to.
        boolean incoming = "Masuk".equals(getIntent().getStringExtra("kategori"));
        // keys and labels are paired by index, so both arrays must keep the same length and order.
        // An extra that is absent prints as "null" after its label, because it is joined with
        // string concatenation.
        String[] keys = {"kategori", "namaPN", "noPerkara", "jenisDelegasi", "tglPermohonanDelegasi",
                "noSuratPengantar", "tglSuratPengantar", "tglPengiriman"};
        int[] labels = {R.string.delegasi_kategori, incoming ? R.string.delegasi_pn_asal : R.string.delegasi_pn_tujuan,
                R.string.delegasi_no_perkara, R.string.delegasi_jenis, R.string.delegasi_tgl_delegasi,
                R.string.delegasi_no_surat, R.string.delegasi_tgl_surat, R.string.delegasi_tgl_pengiriman};
        LinearLayout fields = findViewById(R.id.delegasi_detail_fields);
        for (int i = 0; i < keys.length; i++) {
            TextView row = new TextView(this);
            row.setText(getString(labels[i]) + ": " + getIntent().getStringExtra(keys[i]));
            fields.addView(row);
        }
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing summary, and adding it again would put a second one in the
        // container.
        if (savedInstanceState == null) {
            DelegationDetailFragment summary = new DelegationDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString("idDelegasi", getIntent().getStringExtra("idDelegasi"));
            summary.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.delegasi_detail_summary, summary).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever screen started this one, with no parent-activity lookup.
        finish();
        return true;
    }
}
