/*
 * Wraps one shared asynchronous HTTP client that sends requests to paths under a base URL and
 * turns each JSON response into a typed object with Gson. Callers pass an OnResult callback.
 * request shows the callback's progress dialog and sends the call with the chosen method. Each
 * response handler then hides the dialog and calls onResult with a success flag and either the
 * parsed object or null. Success means a 200 status with a JSON body. Array bodies are wrapped in
 * an object before parsing, while failures and exceptions thrown during setup report false.
 */
package kr.co.melnovia.util.net;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.net.HttpURLConnection;

import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.ui.UProgressDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetBase {
    public enum METHOD {
        GET,
        POST,
        PUT,
        DELETE
    }


    /**
     * One client and one Gson instance serve every request; both are created in the static block
     * below.
     */
    public static AsyncHttpClient client;
    public static Gson gson;


    /**
     * The base.url system property overrides the base URL. Relative paths are appended with no
     * separator, so with the default base, which ends in a slash, paths are given without a
     * leading one.
     */
    public static final String BASE_URL = System.getProperty("base.url", "https://www.radio.example/radioapp2.0/");


    static {
        // The two numbers are the HTTP and HTTPS ports the client uses.
        client = new AsyncHttpClient(80, 443);
        gson = new Gson();
    }

    public static String getAbsoluteUrl(String relativeUrl) {
        return BASE_URL + relativeUrl;
    }


    /**
     * Callback for one request. Built with a Context, it gets a progress dialog that request shows
     * and hides around the call. Built without one, showProgress does nothing and the result
     * arrives with no dialog.
     */
    public static abstract class OnResult<T> {
        public Context pCon;
        public UProgressDialog progress;


        public OnResult() {
        }

        public OnResult(Context pCon) {
            this.pCon = pCon;
            if (pCon != null) {
                progress = UProgressDialog.with(pCon);
            }
        }


        /**
         * Showing makes a fresh dialog each time. Hiding casts the context to Activity, so a
         * callback with a dialog must be built with an Activity, and the dismiss is skipped while
         * that activity is finishing. A null dialog makes this a no-op, and a dismiss sets the
         * dialog to null, so after the first hide this callback shows no dialog again.
         */
        void showProgress(boolean show) {
            if (progress == null) {
                return;
            }

            if (show) {
                progress = UProgressDialog.with(pCon);
                progress.show();
            } else if (!((Activity) pCon).isFinishing()) {
                if (progress.isShowing()) {
                    progress.dismiss();
                    progress = null;
                }
            }
        }

        public abstract void onResult(boolean success, T result);
    }


    /**
     * Passes empty parameters instead of null, so the request is always sent.
     */
    public static void request(
            final METHOD method,
            String url,
            OnResult onResult,
            final Class classOfT) {

        request(
                method,
                url,
                new RequestParams(),
                onResult,
                classOfT);
    }


    /**
     * Logs the call, shows the callback's dialog, then sends the request with the client method
     * matching the enum; the handler below runs when the response arrives. If params is null, no
     * request goes out and the callback is never called. Any exception thrown while setting up
     * reports false with a null result.
     */
    public static void request(
            final METHOD method,
            final String url,
            final RequestParams params,
            final OnResult onResult,
            final Class classOfT) {

        try {
            UL.e("[Request] " + method.name() + " " + getAbsoluteUrl(url) + " " + params);

            if (onResult != null) {
                onResult.showProgress(true);
            }

            JsonHttpResponseHandler jsonHttpResponseHandler = new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

                    UL.e("[onSuccess-JSONArray]", url, statusCode, response);

                    if (onResult != null) {
                        onResult.showProgress(false);
                    }

                    boolean success = false;

                    // Array responses are wrapped as {"list": [...]} before parsing
                    JSONObject wrapped = new JSONObject();
                    // For example, [1, 2] becomes {"list":[1,2]}, so classOfT needs a field named
                    // list to receive the items.
                    try {
                        wrapped.put("list", response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onResult.onResult(false, null);
                        return;
                    }

                    if (onResult != null) {

                        if (response == null) {
                            onResult.onResult(false, null);
                            return;
                        }

                        // Only status 200 counts as success. Another 2xx status such as 201 still
                        // has its body parsed and passed on, but with the flag set to false.
                        if (HttpURLConnection.HTTP_OK == statusCode) {
                            success = true;
                        } else {
                            success = false;
                        }


                        onResult.onResult(success, gson.fromJson(wrapped.toString(), classOfT));
                    }

                }


                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    UL.e("[onSuccess-JSONObject]", url, statusCode, response);

                    if (onResult != null) {
                        onResult.showProgress(false);
                    }

                    boolean success = false;

                    if (onResult != null) {

                        if (response == null) {
                            onResult.onResult(false, null);
                            return;
                        }

                        if (HttpURLConnection.HTTP_OK == statusCode) {
                            success = true;
                        } else {
                            success = false;
                        }

                        onResult.onResult(success, gson.fromJson(response.toString(), classOfT));
                    }
                }


                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                    UL.e("[onFailure] " + url + " " + statusCode + " " + response + " " + throwable.getMessage());

                    if (onResult != null) {
                        onResult.showProgress(false);
                    }

                    if (onResult != null) {

                        if (response == null) {
                            onResult.onResult(false, null);
                            return;
                        }

                        // A JSON object error body is still parsed into classOfT, so the caller
                        // can receive false together with a filled result.
                        onResult.onResult(false, gson.fromJson(response.toString(), classOfT));
                    }
                }


                // A JSON array error body is handled as a non-JSON one below: a null result.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray response) {
                    onFailure(statusCode, headers, String.valueOf(response), throwable);
                }


                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    UL.e("[onFailure] " + url + " " + statusCode + " " + responseString + " " + throwable.getMessage());

                    if (onResult != null) {
                        onResult.showProgress(false);
                    }

                    if (onResult != null) {
                        onResult.onResult(false, null);
                    }
                }
            };


            if (params != null) {
                switch (method) {
                    case GET:
                        client.get(getAbsoluteUrl(url), params, jsonHttpResponseHandler);
                        break;
                    case POST:
                        client.post(getAbsoluteUrl(url), params, jsonHttpResponseHandler);
                        break;
                    case PUT:
                        client.put(getAbsoluteUrl(url), params, jsonHttpResponseHandler);
                        break;
                    case DELETE:
                        client.delete(getAbsoluteUrl(url), params, jsonHttpResponseHandler);
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (onResult != null) {
                onResult.onResult(false, null);
            }
        }
    }
}
