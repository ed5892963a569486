/*
 * Shows a set of menu cards about the selected court and sends each tap to a screen, a web page or
 * a maps search. onAttach stores the context. onCreateView then uses it to read the court name
 * from shared preferences for the header, makes this fragment the click listener of every card,
 * and gives the cards equal-weight layout params. onClick switches on the tapped view's id. Some
 * cases open screens directly and some pass an id extra to an info screen. The web cases choose a
 * URL pair from ServerConfig by matching the current court name. The two map cases hand a geo URI
 * to a maps app only when one can resolve it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.app.court.info.area.CourtAreaActivity;
import com.melmenex.sippmext.feature.service.info.InformasiActivity;
import com.melmenex.sippmext.feature.service.info.fee.SimulasiBiayaActivity;
import com.melmenex.sippmext.app.court.info.procedure.CourtProcedureActivity;
import com.melmenex.sippmext.app.court.info.profile.CourtProfileActivity;
import com.melmenex.sippmext.app.court.info.service.CourtServiceActivity;
import com.melmenex.sippmext.web.viewer.WebHostFragment;

public class CourtNavFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Thirteen cards, looked up by id in onCreateView; applyCardLayout gives every one of them the
     * shared layout params.
     */
    public CardView menuCard6 , menuCard7, menuCard8, menuCard9, mapCard10, mapCard11, menuCard12, decisionsCard,websiteCard,bankMapCard;
    public CardView menuCard16, menuCard17;
    public CardView mapCard18;
    public TextView headerText;
    /**
     * Captured in onAttach; the preference read in onCreateView and the maps resolve check in
     * onClick both use it.
     */
    public Context context;
    /**
     * Read from preferences under the key pengadilan, defaulting to empty; it also serves as the
     * label in the court map query.
     */
    public String courtName;
    public String headerTitle;

    /**
     * All thirteen cards share one LayoutParams instance of MATCH_PARENT size with weight 1, so
     * cards inside a LinearLayout row split its space equally.
     */
    public final void applyCardLayout() {
        LinearLayout.LayoutParams cardParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Each margin is 3*3+8 = 17, in pixels, since setMargins takes raw pixel values.
        cardParam.setMargins(3* 3+8, 3* 3+8, 3* 3+8, 3* 3+8);
        cardParam.weight = 1;

        menuCard6.setLayoutParams(cardParam);

        menuCard7.setLayoutParams(cardParam);

        menuCard8.setLayoutParams(cardParam);

        menuCard9.setLayoutParams(cardParam);

        mapCard10.setLayoutParams(cardParam);

        mapCard11.setLayoutParams(cardParam);

        decisionsCard.setLayoutParams(cardParam);

        websiteCard.setLayoutParams(cardParam);
        bankMapCard.setLayoutParams(cardParam);

        menuCard16.setLayoutParams(cardParam);
        menuCard17.setLayoutParams(cardParam);
        mapCard18.setLayoutParams(cardParam);
        menuCard12.setLayoutParams(cardParam);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onCreateView and the map cases read it after the fragment is
        // attached.
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle extras;
        // Each case starts at most one activity and then returns; any id not listed reaches the
        // empty default and does nothing.
        switch (v.getId()) {
            case R.id.das_frag_nav_1_button_6:
                intent  = new Intent(getContext(), CourtProfileActivity.class);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_7:
                intent  = new Intent(getContext(), InformasiActivity.class);
                extras = new Bundle();
                // InformasiActivity gets a string id extra; the four info cards 7, 8, 16 and 17
                // send 6, 7, 8 and 9 respectively.
                extras.putString("id","6");
                intent.putExtras(extras);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_8:
                intent  = new Intent(getContext(), InformasiActivity.class);
                extras = new Bundle();
                extras.putString("id","7");
                intent.putExtras(extras);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_9:
                intent  = new Intent(getContext(), CourtServiceActivity.class);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_10:
                intent  = new Intent(getContext(), CourtProcedureActivity.class);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_11:
                try {
                    // The URI is centred on ServerConfig's coordinates and queries the same
                    // coordinates with the court name in parentheses as the place label, giving
                    // the form geo:C?q=C(NAME).
                    Uri gmmIntentUri = Uri.parse("geo:" + ServerConfig.getCourtCoordinates() + "?q=" + ServerConfig.getCourtCoordinates() + "(" + courtName + ")");

                    intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Limited to the named maps package; if no activity resolves it, the tap does
                    // nothing.
                    intent.setPackage("com.google.android.apps.maps");

                    // Attempt to start an activity that can handle the Intent
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }catch (Exception e){}
                return;
            case R.id.das_frag_nav_1_button_12:
                intent = new Intent(getContext(), SimulasiBiayaActivity.class);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_13:
                // The target receives four extras: sumber, title, url and url_no_http.
                intent = new Intent(getContext(), WebHostFragment.class);
                extras = new Bundle();
                extras.putString("sumber", "nonputusan");
                extras.putString("title", getString(R.string.aplikasi_sipp));
                // The current court name is compared with courtNames entries 1 to 9, and the
                // matching index picks both the URL and the host; for example, a match on
                // courtNames[3] sends getCourtSiteUrls()[3] and getCourtSiteHosts()[3]. Index 0 is
                // never checked, and with no match url and url_no_http stay unset while the
                // activity still starts.
                if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[1])) {
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[1]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[1]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[2])){
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[2]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[2]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[3])){
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[3]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[3]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[4])){
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[4]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[4]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[5])){
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[5]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[5]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[6])){
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[6]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[6]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[7])){
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[7]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[7]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[8])){
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[8]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[8]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[9])){
                    extras.putString("url", ServerConfig.getCourtSiteUrls()[9]);
                    extras.putString("url_no_http", ServerConfig.getCourtSiteHosts()[9]);
                }
                intent.putExtras(extras);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_14:
                intent = new Intent(getContext(), WebHostFragment.class);
                extras = new Bundle();
                extras.putString("sumber", "nonputusan");
                extras.putString("title", getString(R.string.website_pengadilan));
                // Uses the same index matching as the previous case, but draws from the portal URL
                // and domain arrays instead.
                if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[1])) {
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[1]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[1]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[2])){
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[2]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[2]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[3])){
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[3]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[3]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[4])){
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[4]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[4]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[5])){
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[5]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[5]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[6])){
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[6]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[6]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[7])){
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[7]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[7]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[8])){
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[8]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[8]);
                }else if(ServerConfig.getCourtName().equals(ServerConfig.courtNames[9])){
                    extras.putString("url", ServerConfig.getCourtPortalUrls()[9]);
                    extras.putString("url_no_http", ServerConfig.getCourtDomains()[9]);
                }
                intent.putExtras(extras);
                startActivity(intent);

                return;
            case R.id.das_frag_nav_1_button_15:
                try {
                    // Searches near the court coordinates for the fixed query text, behind the
                    // same resolve check and catch as the court map case.
                    Uri gmmIntentUri = Uri.parse("geo:" + ServerConfig.getCourtCoordinates() + "?q=Bank Rakyat Indonesia");

                    intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    intent.setPackage("com.google.android.apps.maps");

                    // Attempt to start an activity that can handle the Intent
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }catch (Exception e){}
                return;
            case R.id.das_frag_nav_1_button_16:
                intent  = new Intent(getContext(), InformasiActivity.class);
                extras = new Bundle();
                extras.putString("id","8");
                intent.putExtras(extras);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_17:
                intent  = new Intent(getContext(), InformasiActivity.class);
                extras = new Bundle();
                extras.putString("id","9");
                intent.putExtras(extras);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_18:
                intent = new Intent(getContext(), WebHostFragment.class);
                extras = new Bundle();
                extras.putString("sumber", "nonputusan");
                extras.putString("title", getString(R.string.peta_pengadilan_negeri_dan_ecourt));
                // Both addresses come from string resources here, so this case does not depend on
                // the court name.
                extras.putString("url", getString(R.string.link_peta_pengadilan));
                extras.putString("url_no_http", getString(R.string.link_peta_pengadilan_no_https));
                intent.putExtras(extras);
                startActivity(intent);
                return;
            case R.id.das_frag_nav_1_button_19:
                startActivity(new Intent(getContext(), CourtAreaActivity.class));
                return;

            default:

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView;
        myView = inflater.inflate(R.layout.notification_template_das_info_a, container, false);


        menuCard6 = myView.findViewById(R.id.das_frag_nav_1_button_6);
        menuCard7 = myView.findViewById(R.id.das_frag_nav_1_button_7);
        menuCard8 = myView.findViewById(R.id.das_frag_nav_1_button_8);
        menuCard9 = myView.findViewById(R.id.das_frag_nav_1_button_9);
        mapCard10  = myView.findViewById(R.id.das_frag_nav_1_button_10);
        mapCard11  = myView.findViewById(R.id.das_frag_nav_1_button_11);
        menuCard12  = myView.findViewById(R.id.das_frag_nav_1_button_12);
        decisionsCard  = myView.findViewById(R.id.das_frag_nav_1_button_13);
        websiteCard = myView.findViewById(R.id.das_frag_nav_1_button_14);
        bankMapCard = myView.findViewById(R.id.das_frag_nav_1_button_15);
        menuCard16 = myView.findViewById(R.id.das_frag_nav_1_button_16);
        menuCard17 = myView.findViewById(R.id.das_frag_nav_1_button_17);
        mapCard18  =  myView.findViewById(R.id.das_frag_nav_1_button_18);

        headerText = myView.findViewById(R.id.text_1);
        // A missing pengadilan key yields an empty name, which makes a header of the seputar text
        // followed by a lone space.
        SharedPreferences myPreferences = context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        courtName = myPreferences.getString("pengadilan", "");
        // With the empty default the name is normally non-null; if it were null, headerTitle would
        // keep its earlier value, which is null on first creation.
        if (courtName != null) {
            // Example: a stored name abc gives the seputar text, a space, then ABC, uppercased
            // with the default locale.
            headerTitle = getString(R.string.seputar) + " " + courtName.toUpperCase();
        }
        headerText.setText(headerTitle);

        menuCard6.setOnClickListener(this);
        menuCard7.setOnClickListener(this);
        menuCard8.setOnClickListener(this);
        menuCard9.setOnClickListener(this);
        mapCard10.setOnClickListener(this);
        mapCard11.setOnClickListener(this);
        menuCard12.setOnClickListener(this);
        decisionsCard.setOnClickListener(this);
        websiteCard.setOnClickListener(this);
        bankMapCard.setOnClickListener(this);
        menuCard16.setOnClickListener(this);
        menuCard17.setOnClickListener(this);
        mapCard18.setOnClickListener(this);
        // Card 19 is not kept as a field, so it is wired here directly and left out of
        // applyCardLayout.
        myView.findViewById(R.id.das_frag_nav_1_button_19).setOnClickListener(this);

        // This must run after all the lookups above, because applyCardLayout dereferences every
        // card field.
        applyCardLayout();

        return myView;
    }

}
