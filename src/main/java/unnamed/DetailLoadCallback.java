/*
 * Fills a delegation detail screen from a JSON string delivered to the response callback. The host
 * fragment owns the text views, the container and the swipe-refresh spinner, and this listener
 * writes straight into them. A null, "null" or empty body clears the container. Otherwise each
 * field is read, and dates go through FormatUtils before display. Both paths end with the spinner
 * stopped, and a parse failure also raises a toast.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.app.delegation.detail.summary.DelegationDetailFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailLoadCallback implements Listeners.ResponseListener<String> {

    public final DelegationDetailFragment host;

    public DetailLoadCallback(DelegationDetailFragment host) {
        this.host = host;
    }

    /**
     * Runs once per response. It relies on the host's views already existing, since every branch
     * dereferences them.
     */
    @Override
    public void onResponse(String response) {
        try {

            // The "null" and empty checks run before parsing, so such a body clears the views
            // and the spinner is reset.
            if (response == null || response.equals("null") || response.isEmpty()){
                host.containerView.removeAllViews();
                host.containerView.removeAllViewsInLayout();
            }else {
                JSONObject jObj = new JSONObject(response);
                // Each key must be present or getString throws, and the catch leaves the views
                // unchanged, stops the spinner and shows the failure.
                String receivedDate = FormatUtils.formatDate(jObj.getString("tgl_surat_diterima"));
                String bailiff = jObj.getString("jurusita");
                String executionDate = FormatUtils.formatDate(jObj.getString("tgl_pelaksanaan"));
                String letterNumber = jObj.getString("no_surat");
                String returnDate = FormatUtils.formatDate(jObj.getString("tgl_pengiriman_kembali"));
                String referenceLetter = jObj.getString("no_surat_pengantar");
                String delegationStatus = jObj.getString("status_delegasi");
                // The value is discarded, but the read still fails on a missing key, which sends
                // control to the catch like the other fields.
                jObj.getString("biaya");
                String notes = jObj.getString("catatan");

                // Date fields are checked for a null result from formatDate, while plain text
                // fields are compared with the literal text "null". Either case shows an empty
                // string rather than leaving the previous value.
                if (receivedDate != null){
                    host.receivedDateView.setText(receivedDate);
                }else{
                    host.receivedDateView.setText("");
                }

                if (!bailiff.equals("null")){
                    host.bailiffView.setText(bailiff);
                }else{
                    host.bailiffView.setText("");
                }

                if (executionDate != null){
                    host.executionDateView.setText(executionDate);
                }else{
                    host.executionDateView.setText("");
                }

                if (!letterNumber.equals("null")){
                    host.letterNumberView.setText(letterNumber);
                }else{
                    host.letterNumberView.setText("");
                }

                if (returnDate != null){
                    host.returnDateView.setText(returnDate);
                }else{
                    host.returnDateView.setText("");
                }

                if (!referenceLetter.equals("null")){
                    host.referenceLetterView.setText(referenceLetter);
                }else{
                    host.referenceLetterView.setText("");
                }

                if (!delegationStatus.equals("null")){
                    host.delegationStatusView.setText(delegationStatus);
                }else{
                    host.delegationStatusView.setText("");
                }

                if (!notes.equals("null")){
                    host.notesView.setText(notes);
                }else{
                    host.notesView.setText("");
                }

            }

            // Reached after both the clearing branch and the filling branch, so the refresh
            // indicator stops whether or not there was data.
            DelegationDetailFragment.getSwipeRefresh(host).setRefreshing(false);
            DelegationDetailFragment.getSwipeRefresh(host).setRefreshing(false);
        } catch (JSONException e) {
            // The toast takes its context from the spinner view, so the host's views must still be
            // attached when a parse error arrives.
            DelegationDetailFragment.getSwipeRefresh(host).setRefreshing(false);
            Toast.makeText(DelegationDetailFragment.getSwipeRefresh(host).getContext(), R.string.gagal_ringkasan_delegasi, Toast.LENGTH_LONG).show();
        }
    }
}
