// Stand-in for the Facebook SDK (facebook-core): GraphRequest. No network: the "me" request answers, on the
// main looper, with the account set on this "device" (system properties sns.facebook.id, .name, .email),
// limited to the "fields" asked, for the current access token; a null object and an error otherwise.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = null;
                String id = System.getProperty("sns.facebook.id");
                if (accessToken != null && accessToken == AccessToken.getCurrentAccessToken() && id != null && id.equals(accessToken.getUserId())) {
                    me = new JSONObject();
                    String fields = parameters.getString("fields", "id,name");
                    try {
                        for (String field : fields.split(",")) {
                            String value = System.getProperty("sns.facebook." + field.trim());
                            if (value != null) me.put(field.trim(), value);
                        }
                    } catch (Exception e) {
                        me = null;
                    }
                }
                GraphResponse response = new GraphResponse(me, me == null ? "invalid or missing access token" : null);
                if (callback != null) callback.onCompleted(me, response);
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
