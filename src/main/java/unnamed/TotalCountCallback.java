/*
 * Reads the integer total from a JSON response and stores it on the controller helper. When the
 * total is positive, it writes the value into the total text view and shows the badge view, each
 * only if that view exists.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

//attributenya perlu ada objek sebagai referensi agar bisa diakses

public class TotalCountCallback implements Listeners.ResponseListener<String> {
    public final ControllerHelper controllerHelper;

    public TotalCountCallback(ControllerHelper controllerHelper) {
        this.controllerHelper = controllerHelper;
    }

    @Override
    public void onResponse(String aResponse) {
        try {
            JSONObject reader = new JSONObject(aResponse);
            // A malformed body or a missing total key throws before the total is stored and is
            // caught below; a total of zero or less is stored but changes no view.
            ControllerHelper.setTotal(controllerHelper,reader.getInt("total"));
            if (ControllerHelper.getTotal(controllerHelper) >0) {
                if (ControllerHelper.getTotalText(controllerHelper) != null){ ControllerHelper.getTotalText(controllerHelper).setText(String.valueOf(ControllerHelper.getTotal(controllerHelper)));}
                if (ControllerHelper.getTotalBadge(controllerHelper) != null){ ControllerHelper.getTotalBadge(controllerHelper).setVisibility(View.VISIBLE);}
            }

        } catch (Exception e) {
        }
    }
}
