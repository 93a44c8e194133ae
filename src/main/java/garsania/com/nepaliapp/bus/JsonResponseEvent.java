/*
 * Wraps a fetched JSON reply that has a "results" key; GetJsonObject posts it on MyBus for every
 * registered subscriber.
 */
package garsania.com.nepaliapp.bus;

import org.json.JSONObject;

public class JsonResponseEvent {

    private JSONObject response;

    public JsonResponseEvent(JSONObject response) {
        this.response = response;
    }

    public JSONObject getResponse() {
        return response;
    }
}
