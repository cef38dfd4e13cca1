// Stand-in for the Naver login SDK (com.naver.nid:naveridlogin-android-sdk): OAuthLogin.
// No network: the login (OAuthLoginButton click) grants a fresh token when a Naver account is set on this
// "device" (system properties sns.naver.id, .name, .email) and fails otherwise; requestApi answers the
// profile request ("/v1/nid/me") for that token with the JSON Naver's open API gives
// ({"resultcode":"00","message":"success","response":{"id","nickname","email"}}).
package com.nhn.android.naverlogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nhn.android.naverlogin.data.OAuthErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OAuthLogin {
    private static final OAuthLogin instance = new OAuthLogin();
    private boolean developersLog;
    private String clientName;
    private String accessToken, refreshToken, tokenType;
    private long expiresAt;
    private OAuthErrorCode lastErrorCode = OAuthErrorCode.NONE;
    private String lastErrorDesc = "";

    public static OAuthLogin getInstance() {
        return instance;
    }

    public void showDevelopersLog(boolean show) {
        developersLog = show;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
        this.clientName = clientName;
        log("init " + clientName);
    }

    /** The login the OAuthLoginButton starts; the handler runs on the main looper, as after Naver's login screen. */
    public void login(final OAuthLoginHandler handler) {
        final boolean success = System.getProperty("sns.naver.id") != null;
        if (success) {
            accessToken = UUID.randomUUID().toString();
            refreshToken = UUID.randomUUID().toString();
            tokenType = "bearer";
            expiresAt = System.currentTimeMillis() / 1000 + 3600;
            lastErrorCode = OAuthErrorCode.NONE;
            lastErrorDesc = "";
        } else {
            lastErrorCode = OAuthErrorCode.USER_CANCEL;
            lastErrorDesc = "no Naver account signed in on this device";
        }
        log("login " + clientName + ": " + (success ? "token granted" : lastErrorDesc));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.run(success);
            }
        });
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    public String getRefreshToken(Context context) {
        return refreshToken;
    }

    public long getExpiresAt(Context context) {
        return expiresAt;
    }

    public String getTokenType(Context context) {
        return tokenType;
    }

    public OAuthErrorCode getLastErrorCode(Context context) {
        return lastErrorCode;
    }

    public String getLastErrorDesc(Context context) {
        return lastErrorDesc;
    }

    /** The profile of the signed-in account for a valid token; an authentication error otherwise. */
    public String requestApi(Context context, String token, String url) throws JSONException {
        JSONObject reply = new JSONObject();
        if (token == null || !token.equals(accessToken) || System.getProperty("sns.naver.id") == null) {
            return reply.put("resultcode", "024").put("message", "Authentication failed").toString();
        }
        JSONObject profile = new JSONObject()
                .put("id", System.getProperty("sns.naver.id"))
                .put("nickname", System.getProperty("sns.naver.name"))
                .put("email", System.getProperty("sns.naver.email"));
        log("requestApi " + url);
        return reply.put("resultcode", "00").put("message", "success").put("response", profile).toString();
    }

    private void log(String msg) {
        if (developersLog) Log.d("OAuthLogin", msg);
    }
}
