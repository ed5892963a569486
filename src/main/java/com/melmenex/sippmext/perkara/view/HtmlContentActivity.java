package com.melmenex.sippmext.perkara.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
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
        setTitle(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("isi");
        if (content == null) {
            // A case whose data did not arrive: the page stays empty.
            content = "";
        }
        TextView text = findViewById(R.id.html_content_text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            text.setText(Html.fromHtml(content));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
