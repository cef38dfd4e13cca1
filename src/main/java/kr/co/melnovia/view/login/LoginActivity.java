/*
 * Signs a member in with an ID and password or through Facebook, Kakao, Naver or Twitter, and
 * links to the terms and ID/password recovery screens. Every path that succeeds stores the member
 * ID and nickname, registers a token for that ID, broadcasts the login action and closes the
 * screen. Each social provider helper is created on the first tap of its button and kept in a
 * field, so later taps reuse the same object. Each provider callback passes the provider's ID,
 * email and name to snsLogin(), which turns them into a server account and session.
 */
package kr.co.melnovia.view.login;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.kakao.usermgmt.response.model.UserProfile;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityLoginBinding;
import kr.co.melnovia.enty.LoginResultEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.base.BaseAct;

import snslogin.facebook.FBLoginEnty;
import snslogin.facebook.FacebookLogin;
import snslogin.facebook.FacebookLoginListener;
import snslogin.kakao.KakaoLogin;
import snslogin.kakao.KakaoLoginListener;
import snslogin.naver.NaverLogin;
import snslogin.naver.NaverLoginEnty;
import snslogin.naver.NaverLoginListener;
import snslogin.twitter.TwitterLogin;
import snslogin.twitter.TwitterLoginEnty;
import snslogin.twitter.TwitterLoginListener;

public class LoginActivity extends BaseAct{

    private ActivityLoginBinding bind;
    /**
     * Each provider helper stays null until its button is first tapped.
     */
    private FacebookLogin facebookLogin;
    private KakaoLogin kakaoLogin;
    private NaverLogin naverLogin;
    private TwitterLogin twitterLogin;

    public LoginActivity(){}

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_login);
        bind.setClick(this);
    }

    @Override
    public void layout() {

    }

    @Override
    public void main() {

    }

    @Override
    public void click(int vid) {
        switch (vid){
            case R.id.imgBack:
                finish();
                break;

            case R.id.txtJoin:
                // Sign-up starts at the terms screen, which moves on to JoinActivity only after
                // both consents are ticked.
                U.move(AgreementActivity.class);
                break;

            case R.id.txtFindIdPwd:
                U.move(FindIdPwdActivity.class);
                break;

            case R.id.txtLoginBtn:
                final String uid = text(bind.editId);
                final String pwd = text(bind.editPwd);

                // Leaving either field empty stops before any request is made.
                if(U.isEmpty(uid, pwd)){
                    U.toast("로그인, 패스워드를 입력해주세요.");
                    break;
                }

                U.net.login(uid, pwd, new NetBase.OnResult<LoginResultEnty>(pCon) {
                    @Override
                    public void onResult(boolean success, LoginResultEnty enty) {
                        if(success && enty.result){
                            U.toast("로그인되었습니다.");

                            U.pref.setMbId(uid);
                            // The nickname comes from the login reply, while the ID is the one
                            // typed in.
                            U.pref.setNickname(enty.nick);

                            U.net.registerToken(null, uid);

                            sendBroadcast(new Intent("kr.co.melnovia.ACTION_LOGIN"));

                            finish();
                        }else{
                            U.toast("로그인에 실패했습니다.");
                        }
                    }
                });
                break;

            case R.id.viewFBLogin:
                if(facebookLogin == null){
                    // Built once with the provider button from the layout. The same listener then
                    // receives the result of every later request.
                    facebookLogin = new FacebookLogin(actAction, bind.comFacebookLogin, new FacebookLoginListener() {
                        @Override
                        public void onLogin(boolean result, FBLoginEnty enty) {
                            if(result){
                                UL.e("FacebookLogin-onLogin", result, enty);

                                snsLogin("facebook", enty.id, enty.email, enty.name);
                            }else{
                                UL.e("FacebookLogin-onLogin Fail");

                                U.toast("SNS 로그인에 실패했습니다.");
                            }

                        }
                    });
                }

                // Facebook is started by asking for the profile, while the other three providers
                // are started by clicking their buttons from the layout.
                facebookLogin.requestProfile();
                break;

            case R.id.viewKakaoLogin:
                if(kakaoLogin == null){
                    kakaoLogin = new KakaoLogin(actAction, new KakaoLoginListener() {
                        @Override
                        public void onLogin(boolean result, UserProfile profile) {
                            if(result){
                                UL.e("KakaoLogin-onLogin", result, profile, profile.getId());

                                // The numeric Kakao ID is turned into text, so an ID of 12345 is
                                // sent as "12345".
                                snsLogin("kakao", profile.getId()+"", profile.getEmail(), profile.getNickname());
                            }else{
                                UL.e("KakaoLogin-onLogin Fail");

                                U.toast("SNS 로그인에 실패했습니다.");
                            }
                        }
                    });
                }

                bind.comKakaoLogin.performClick();
                break;

            case R.id.viewNaverLogin:
                if(naverLogin == null){
                    naverLogin = new NaverLogin(bind.comNaverLogin, new NaverLoginListener(){
                        @Override
                        public void onLogin(boolean result, NaverLoginEnty enty) {
                            if(result){
                                UL.e("NaverLogin-onLogin", result, enty);

                                // Only a result code of "00" goes on to the server login. Any
                                // other code ends here without a message.
                                if("00".equals(enty.resultcode)){
                                    snsLogin("naver", enty.response.id, enty.response.email, enty.response.nickname);
                                }
                            }else{
                                UL.e("NaverLogin-onLogin Fail");

                                U.toast("SNS 로그인에 실패했습니다.");
                            }

                        }
                    });
                }

                bind.comNaverLogin.performClick();
                break;

            case R.id.viewTwitterLogin:
                if(twitterLogin == null){
                    twitterLogin = new TwitterLogin(pCon, actAction, bind.comTwitterLogin, new TwitterLoginListener() {
                        @Override
                        public void onLogin(boolean result, TwitterLoginEnty enty) {
                            if(result){
                                UL.e("TwitterLogin-onLogin", result, enty);

                                snsLogin("twitter", enty.id, enty.email, enty.name);
                            }else{
                                UL.e("TwitterLogin-onLogin Fail");

                                U.toast("SNS 로그인에 실패했습니다.");
                            }

                        }
                    });
                }

                bind.comTwitterLogin.performClick();
                break;
        }
    }

    /**
     * Creates the server account for a social login if needed and then logs in with it. loginSns
     * is called inside the joinSns callback whatever result that call reports, and the join reply
     * is only logged. A member who joined earlier is therefore still signed in. The progress
     * dialog shown here is hidden only in the inner callback, after both requests have returned.
     */
    private void snsLogin(final String accountType, final String snsKey, final String email, final String nick){
        // Spaces are removed from the name before both requests, so "a b c" is sent as "abc".
        final String name = nick.replace(" ", "");

        showProgressDialog(true);

        U.net.joinSns(accountType, snsKey, email, name, new NetBase.OnResult<ResultEnty>(pCon) {
            @Override
            public void onResult(boolean result, ResultEnty enty) {
                UL.e("joinSns-onResult", result, enty);

                U.net.loginSns(accountType, snsKey, email, name, new NetBase.OnResult<LoginResultEnty>(pCon) {
                    @Override
                    public void onResult(boolean result, LoginResultEnty enty) {
                        showProgressDialog(false);

                        if(result && enty.result){
                            U.toast("로그인되었습니다.");

                            // Stores the member ID from the server reply rather than the provider
                            // key, and registers the token under that ID.
                            U.pref.setMbId(enty.mb_id);
                            U.pref.setNickname(enty.nick);

                            U.net.registerToken(null, enty.mb_id);

                            sendBroadcast(new Intent("kr.co.melnovia.ACTION_LOGIN"));

                            finish();
                        }else{
                            U.toast("SNS 로그인에 실패했습니다.");
                        }
                    }
                });
            }
        });
    }
}
