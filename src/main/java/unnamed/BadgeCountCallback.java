/*
 * Turns a response body holding a count into a badge on the host's bottom navigation. The text is
 * parsed to an int and stored on the fragment as its max items. When that is positive, the
 * fragment's login status picks which host activity type is expected, and the count is set as the
 * notification on navigation index 2. A parse failure or a host of the wrong type leaves the badge
 * as it was.
 */
package unnamed;

import com.melmenex.sippmext.main.HostActivity;
import com.melmenex.sippmext.login.LoginActivity;

//attributenya perlu ada objek sebagai referensi agar bisa diakses
public class BadgeCountCallback implements Listeners.ResponseListener<String> {
    // reference to the owning fragment
    public final TilangListFragment tilangListFragment;

    public BadgeCountCallback(TilangListFragment tilangListFragment) {
        this.tilangListFragment = tilangListFragment;
    }

    @Override
    public void onResponse(String aResponse) {
        try {
            // Non-numeric text throws before setMaxItems runs, so the stored value stays unchanged
            // and the catch below ends the call.
            TilangListFragment.setMaxItems(tilangListFragment, Integer.parseInt(aResponse));
            // A count of zero or less sets no badge, and this callback leaves any existing badge
            // in place.
            if (TilangListFragment.getMaxItems(tilangListFragment)>0) {
                // Example: status 0 with a count of 4 writes "4" at index 2 only when the host
                // context is a LoginActivity.
                if(TilangListFragment.getLoginStatus(tilangListFragment)==0){
                    //case login page
                    if(!(TilangListFragment.getHostContext(tilangListFragment) instanceof LoginActivity)){return;}
                    ((LoginActivity) TilangListFragment.getHostContext(tilangListFragment)).getBottomNavigation().setNotification(""+ TilangListFragment.getMaxItems(tilangListFragment), 2);
                }else {
                    //case beranda page
                    if(!(TilangListFragment.getHostContext(tilangListFragment) instanceof HostActivity)){return;}
                    ((HostActivity) TilangListFragment.getHostContext(tilangListFragment)).getBottomNavigation().setNotification(""+ TilangListFragment.getMaxItems(tilangListFragment), 2);
                }
            }

        } catch (Exception e) {
        }
    }
}
