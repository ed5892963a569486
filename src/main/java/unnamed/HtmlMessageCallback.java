/*
 * Handles the reply to an HTML message request: it parses the body as JSON, builds an HtmlMessage
 * using the display duration from that JSON, and passes it to MessagePresenter together with the
 * html field. Request failures are logged through MessageController under the "html" tag.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlMessageCallback extends RestClient.ResponseHandler {
    public final MessageController controller;

    public HtmlMessageCallback(MessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(int i, String html, Throwable error) {
        MessageController.logRequestError("html", i, html);
    }

    @Override
    public void onHtmlReceived(String html) {
        try {
            JSONObject json = new JSONObject(html);
            // The parameter is reused to hold the inner html string once the whole body has been
            // parsed.
            html = json.getString("html");
            HtmlMessage message = new HtmlMessage(true);
            // optDouble yields NaN when display_duration is missing or not numeric.
            message.setDisplayDuration(json.optDouble("display_duration"));
            MessagePresenter.show(message, html);
        } catch (JSONException e) {
            // A body that is not JSON, or that lacks an html string, only prints the stack trace,
            // and nothing is shown.
            e.printStackTrace();
        }
    }
}
