package garsania.com.nepaliapp.controller;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import garsania.com.nepaliapp.R;
import garsania.com.nepaliapp.bus.ErrorJsonResponseEvent;
import garsania.com.nepaliapp.bus.JsonResponseEvent;
import garsania.com.nepaliapp.utils.AppController;
import garsania.com.nepaliapp.utils.AppUtils;
import garsania.com.nepaliapp.utils.MyBus;

import org.json.JSONObject;

public class GetJsonObject {

    /**
     * Fetches url and posts the reply on MyBus. Every registered subscriber receives it, whichever
     * url was requested. The request is tagged with its url, so cancelling that url drops it.
     * When offline nothing is sent and only a toast is shown.
     */
    public static void parseJsonObject(final Context context,String url){
        if(AppUtils.isNetworkConnected(context)) {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A body without "results" produces a toast and the same error event as a failure.
                    if (response.has("results")) {
                         MyBus.getInstance().post(new JsonResponseEvent(response));
                    } else {
                        AppUtils.showToast(context, "Server Error Please Try after sometime..");
                        MyBus.getInstance().post(new ErrorJsonResponseEvent(false));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUtils.showLog(error.toString());
                    // Subscribers use this event to dismiss their progress dialog and stop the
                    // refresh spinner.
                    MyBus.getInstance().post(new ErrorJsonResponseEvent(false));
                }
            });
            // 30 second timeout, no retries
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000
                    , 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppController.getInstance().addToRequestQueue(jsonObjectRequest, url);
        }
        else
            AppUtils.showToast(context, context.getResources().getString(R.string.network_error_message));
    }

}
