/*
 * Connects a Facebook LoginButton to a CallbackManager and turns each login attempt into one
 * FacebookLoginListener.onLogin call. requestProfile either starts the button's login flow or,
 * when a current access token already exists, goes straight to the Graph "me" request. A
 * successful login also reaches requestMe through the registered callback. The ActAction result
 * hook passes activity results to the callback manager, which is how the login screen's outcome
 * gets back to onSuccess, onCancel or onError. Cancel, error and an empty Graph reply all report
 * failure with null.
 */
package snslogin.facebook;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import kr.co.melnovia.util.UL;
import kr.co.melnovia.view_support.base.ActAction;

import org.json.JSONObject;

public class FacebookLogin {
    private ActAction actAction;
    private LoginButton loginButton;
    private CallbackManager callbackManager;
    private FacebookLoginListener facebookLoginListener;

    public FacebookLogin(ActAction actAction, LoginButton loginButton, FacebookLoginListener facebookLoginListener) {
        this.actAction = actAction;
        this.loginButton = loginButton;
        this.facebookLoginListener = facebookLoginListener;

        init();
    }

    private void init(){
        // The manager must exist before registerCallback and before the result hook uses it; init
        // runs from the constructor, so both are ready before any click.
        callbackManager = CallbackManager.Factory.create();
        // Email is the only read permission asked for, matching the email field requested from the
        // Graph API below.
        loginButton.setReadPermissions("email");
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override public void onSuccess( LoginResult loginResult ) {
                UL.e("FacebookLogin-onSuccess",loginResult.getAccessToken());
                requestMe();
            }
            @Override public void onCancel() {
                UL.e("FacebookLogin-onCancel");
                loginResult(null);
            }
            @Override public void onError(FacebookException exception) {
                UL.e("FacebookLogin-onError",exception.toString());
                loginResult(null);
            }
        });

        actAction.setActResult(new ActAction.IActResult(){
            @Override
            public boolean result(int requestCode, int resultCode, Intent data) {
                // Returns true only when the Facebook callback manager recognised and consumed
                // this result; any other request code gives false.
                if (callbackManager.onActivityResult(requestCode, resultCode, data)) return true;
                return false;
            }
        });
    }

    /**
     * With no token the button click starts the SDK login, whose onSuccess then calls requestMe;
     * with a token the login step is skipped.
     */
    public void requestProfile(){
        UL.e("requestProfile : FacebookLogin-AccessToken",AccessToken.getCurrentAccessToken());
        if (AccessToken.getCurrentAccessToken() == null) {
            loginButton.performClick();
        } else {
            requestMe();
        }
    }

    private void requestMe(){
        GraphRequest request = GraphRequest.newMeRequest( AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback(){
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response){
                        UL.e("FacebookLogin-GraphRequest:onCompleted",response.toString());
                        if (object == null) {
                            loginResult(null);
                            return;
                        }
                        // optString does not throw on a missing key, so a reply lacking email
                        // still yields an entry; gender and birthday are requested but not kept.
                        String userId = object.optString("id");
                        String nickname = object.optString("name");
                        String email = object.optString("email");

                        loginResult(new FBLoginEnty(userId, nickname, email));
                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * A null listener drops the result silently; a non-null entry gives onLogin(true, entry), and
     * null gives onLogin(false, null).
     */
    private void loginResult(FBLoginEnty fbLoginEnty){
        if(facebookLoginListener == null)
            return;

        if(fbLoginEnty != null)
            facebookLoginListener.onLogin(true,fbLoginEnty);
        else
            facebookLoginListener.onLogin(false,null);
    }
}
