package com.melmenex.sippmext.setup.court;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.SplashActivity;

import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.ServerConfig;

/**
 * The first start: the user chooses the court. Its name (pref "pengadilan") and short code (pref
 * "int_pengadilan", the court's part of a case number) are stored, and the splash screen goes on
 * to the version check.
 */
public class CourtSelectActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.court_select);
        ListView list = findViewById(R.id.court_list);
        // Index 0 of the court tables is empty, so the list starts at 1.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Arrays.copyOfRange(ServerConfig.courtNames, 1, ServerConfig.courtNames.length)));
        // The list leaves out entry 0, so position + 1 is the index in both court tables.
        // courtShortCodes must stay in line with courtNames.
        list.setOnItemClickListener((parent, view, position, id) -> {
            getSharedPreferences("mySettingsSIPPMExt", MODE_PRIVATE).edit()
                    .putString("pengadilan", ServerConfig.courtNames[position + 1])
                    .putString("int_pengadilan", ServerConfig.courtShortCodes[position + 1])
                    .apply();
            // The splash screen starts fresh, and this screen closes, so back does not return to
            // the court choice.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        });
    }
}
