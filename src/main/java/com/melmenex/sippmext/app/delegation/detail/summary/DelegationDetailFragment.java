/*
 * Builds the delegation summary as label/value pairs and loads it. onCreateView inflates the
 * layout, adds eight rows to the container in display order and keeps each value view in a field.
 * onActivityCreated then calls load(false). load queues a string request; its answer goes to a
 * DetailLoadCallback that holds the fragment, and a failure stops the spinner and shows a toast.
 * getSwipeRefresh gives code outside the fragment access to the spinner.
 */
package com.melmenex.sippmext.app.delegation.detail.summary;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.melmenex.sippmext.R;

import unnamed.BaseFragment;
import unnamed.BaseRequest2;
import unnamed.DetailLoadCallback;
import unnamed.Request;
import unnamed.RequestManager;
import unnamed.RetryPolicy;
import unnamed.ServerConfig;

/**
 * A delegation's summary (argument "idDelegasi"): when the letter came, the bailiff, when it was
 * carried out, the letter numbers, when it went back, its status and notes. DetailLoadCallback
 * fills it; pull-to-refresh loads it again past the cache.
 */
public class DelegationDetailFragment extends BaseFragment {
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Parent that addRow appends to; it must be assigned before the first addRow call.
     */
    public ViewGroup containerView;
    public TextView receivedDateView, bailiffView, executionDateView, letterNumberView, returnDateView,
            referenceLetterView, delegationStatusView, notesView;

    public static SwipeRefreshLayout getSwipeRefresh(DelegationDetailFragment fragment) {
        return fragment.swipeRefresh;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.delegasi_detail_summary, container, false);
        swipeRefresh = view.findViewById(R.id.delegasi_summary_refresh);
        containerView = view.findViewById(R.id.delegasi_summary_container);
        // The order of these calls fixes the on-screen order of the rows.
        receivedDateView = addRow(R.string.delegasi_tgl_surat_diterima);
        bailiffView = addRow(R.string.delegasi_jurusita);
        executionDateView = addRow(R.string.delegasi_tgl_pelaksanaan);
        letterNumberView = addRow(R.string.delegasi_no_surat_pelaksanaan);
        returnDateView = addRow(R.string.delegasi_tgl_pengiriman_kembali);
        referenceLetterView = addRow(R.string.delegasi_no_surat_pengantar_kembali);
        delegationStatusView = addRow(R.string.delegasi_status);
        notesView = addRow(R.string.delegasi_catatan);
        swipeRefresh.setOnRefreshListener(() -> load(true));
        return view;
    }

    /** A label and, under it, the value view that it returns. */
    public TextView addRow(int label) {
        TextView labelView = new TextView(getContext());
        labelView.setText(label);
        // Top padding in pixels separates each label/value pair from the one above it.
        labelView.setPadding(0, 16, 0, 0);
        labelView.setTypeface(null, Typeface.BOLD);
        containerView.addView(labelView);
        TextView valueView = new TextView(getContext());
        containerView.addView(valueView);
        return valueView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading waits until here because load needs swipeRefresh, and onCreateView has assigned
        // it by this point.
        load(false);
    }

    public void load(boolean refresh) {
        // The context is captured now so the error toast still has one even if getContext later
        // returns null after the fragment is detached.
        Context context = getContext();
        swipeRefresh.setRefreshing(true);
        String url = ServerConfig.getApiUrl() + "delegasi/delegasi_detail/" + getArguments().getString("idDelegasi");
        Request<String> request = new BaseRequest2(url, new DetailLoadCallback(this), error -> {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(context, R.string.gagal_ringkasan_delegasi, Toast.LENGTH_LONG).show();
        });
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1f));
        // The tag ends with the full URL, so each delegation id gets its own tag.
        String tag = ServerConfig.getCourtId() + "DelegasiDetail" + url;
        RequestManager.getInstance(context).addToRequestQueue(request, tag, refresh);
    }
}
