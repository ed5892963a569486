package com.melmenex.sippmext.web.viewer;

import android.webkit.DownloadListener;

import com.melmenex.sippmext.web.links.BrowserActivity;

import unnamed.DownloadHandler;

/**
 * The web page that the court-information cards open (an Activity despite its name): the in-app
 * browser, its downloads handed on by DownloadHandler.
 */
public class WebHostFragment extends BrowserActivity {

    @Override
    public DownloadListener downloadListener() {
        return new DownloadHandler(this);
    }
}
