package com.melmenex.sippmext.perkara.view;

import android.os.Bundle;
import android.support.v4.text.HtmlCompat;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import unnamed.BaseActivity;

/**
 * Shows an html text of a case (extras "title" and "isi"), such as the verdict.
 */
public class HtmlContentActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html_content);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "title" extra leaves the title null.
        setTitle(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("isi");
        if (content == null) {
            // A case whose data did not arrive: the page stays empty.
            content = "";
        }
        ((TextView) findViewById(R.id.html_content_text)).setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever screen opened this one, not to a fixed parent.
        finish();
        return true;
    }
}
