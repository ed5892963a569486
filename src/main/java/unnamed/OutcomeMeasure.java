/*
 * Posts a JSON measure to the outcomes/measure endpoint through RestClient, reporting to the given
 * handler.
 */
package unnamed;

import org.json.JSONObject;

public class OutcomeMeasure
{
	public void sendMeasure(JSONObject measure, RestClient.ResponseHandler callback)
	{
		RestClient.post("outcomes/measure", measure, callback);
	}
}
