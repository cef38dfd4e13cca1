/*
 * Turns each server call the app makes into one method that packs its arguments into a loopj
 * RequestParams and hands it to the request method inherited from NetBase, along with an HTTP
 * method, a script name and the entity class the reply should be read as. Callers get an instance
 * from with(), which first sets timeouts and URL encoding on the client that NetBase holds
 * statically, so every instance shares those settings. The reply reaches the caller through the
 * OnResult callback rather than a return value. Only registerToken waits for a Firebase token
 * lookup before it sends anything.
 */
package kr.co.melnovia.util.net;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.loopj.android.http.RequestParams;

import kr.co.melnovia.enty.AddResultEnty;
import kr.co.melnovia.enty.AskSongEnty;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.enty.ChoiceEnty;
import kr.co.melnovia.enty.CornerEnty;
import kr.co.melnovia.enty.IntroEnty;
import kr.co.melnovia.enty.LoginResultEnty;
import kr.co.melnovia.enty.MusicEnty;
import kr.co.melnovia.enty.MyMusicEnty;
import kr.co.melnovia.enty.NoticeDetailEnty;
import kr.co.melnovia.enty.NoticeEnty;
import kr.co.melnovia.enty.ReplayCornerEnty;
import kr.co.melnovia.enty.ReplayEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.enty.TalkEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;

public class NetUtil extends NetBase {

    /**
     * Milliseconds, so 10000 is 10 s. It is a mutable static read on every with() call, so
     * changing it affects all requests configured afterwards.
     */
    private static int TIMEOUT = 10000;

    /**
     * Builds a fresh NetUtil each time but reapplies the settings below to the one static client.
     * Any other timeout or encoding change made on client since the last call is undone here.
     * Instances hold no fields of their own.
     */
    public static NetUtil with() {
        NetUtil netUtil = new NetUtil();

        // Zero retries means the client does not resend a failed or timed-out request, including
        // the POSTs below that register, add or delete data.
        client.setMaxRetriesAndTimeout(0, TIMEOUT);
        // Sets the client's connection and response timeouts to the same 10 s.
        client.setTimeout(TIMEOUT);
        // Disables loopj's encoding of the request URL. The GET calls in this class pass no
        // parameters, so none of them builds a query string.
        client.setURLEncodingEnabled(false);

        return netUtil;
    }

    /**
     * Asks Firebase for the instance ID token and posts it with mbId from the success callback, so
     * the request starts after this method has returned. No failure listener is attached, so if
     * the lookup fails nothing is posted and result is never called.
     */
    public void registerToken(final OnResult<ResultEnty> result, final String mbId) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        UL.e("registerToken", "token:" + instanceIdResult.getToken());
                        // An empty token ends the callback before any request is built, again
                        // leaving result uncalled.
                        if(U.isEmpty(instanceIdResult.getToken()))
                            return;
                        RequestParams param = new RequestParams();
                        param.put("token", instanceIdResult.getToken());
                        param.put("mb_id", mbId);
                        request(METHOD.POST, "fcm_register_token.php", param, result, ResultEnty.class);
                    }
                });
    }

    /**
     * Uses the same api_sns.php GET as getChoiceText; only the entity class the reply is parsed
     * into differs, so a change to that script's reply affects both.
     */
    public void getIntro(OnResult<IntroEnty> result) {
        request(METHOD.GET, "api_sns.php", result, IntroEnty.class);
    }

    public void getChannel(OnResult<ChannelEnty> result) {
        request(METHOD.GET, "api_channelenty.php", result, ChannelEnty.class);
    }

    /**
     * Filters by channel only and reads the reply as ReplayCornerEnty; getReplayCorner adds
     * conr_id and reads ReplayEnty instead.
     */
    public void getReplay(int chId, OnResult<ReplayCornerEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        request(METHOD.POST, "api_replayenty.php", param, result, ReplayCornerEnty.class);
    }

    public void setAdStat(boolean isClick, String user_ip, String user_id, String ads_position, int ads_num, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        // The flag is sent as the integer 1 or 0, so true posts isClick=1 and false posts
        // isClick=0. By contrast, join and isPush pass their booleans to put directly.
        if (isClick) {
            param.put("isClick", 1);
        } else {
            param.put("isClick", 0);
        }
        // This key is spelled user_IP in mixed case, unlike the other keys in this class.
        param.put("user_IP", user_ip);
        param.put("user_id", user_id);
        param.put("ads_position", ads_position);
        param.put("ads_num", ads_num);
        request(METHOD.POST, "api_ad_stat.php", param, result, ResultEnty.class);
    }

    public void getReplayCorner(int chId, int conrId, OnResult<ReplayEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("conr_id", conrId);
        request(METHOD.POST, "api_replay_cornerenty.php", param, result, ReplayEnty.class);
    }

    public void getNotice(OnResult<NoticeEnty> result) {
        request(METHOD.GET, "api_noticeenty.php", result, NoticeEnty.class);
    }

    public void getChoiceText(OnResult<ChoiceEnty> result) {
        request(METHOD.GET, "api_sns.php", result, ChoiceEnty.class);
    }

    /**
     * Sends the music id under the key musicId, while addMymusic and delMymusic use music_id. Its
     * reply is read as AddResultEnty, the same class addMymusic uses.
     */
    public void chkMymusic(String mbId, String musicId, OnResult<AddResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("mb_id", mbId);
        param.put("musicId", musicId);
        request(METHOD.POST, "api_chkmainlike.php", param, result, AddResultEnty.class);
    }

    public void addMymusic(int chId, int conrId, String mbId, String musicId, OnResult<AddResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("conr_id", conrId);
        param.put("mb_id", mbId);
        param.put("music_id", musicId);
        request(METHOD.POST, "api_mymusic_reg.php", param, result, AddResultEnty.class);
    }

    /**
     * Carries wrId on top of addMymusic's fields, and its reply is a plain ResultEnty rather than
     * AddResultEnty.
     */
    public void delMymusic(int chId, int conrId, String mbId, String wrId, String musicId, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("conr_id", conrId);
        param.put("mb_id", mbId);
        param.put("wr_id", wrId);
        param.put("music_id", musicId);
        request(METHOD.POST, "api_mymusic_del.php", param, result, ResultEnty.class);
    }

    public void getMyMusic(int chId, int conrId, String mbId, OnResult<MyMusicEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("conr_id", conrId);
        param.put("mb_id", mbId);
        request(METHOD.POST, "api_mymusicenty.php", param, result, MyMusicEnty.class);
    }

    /**
     * date is passed through untouched, with no formatting or validation here, so the caller must
     * supply it in the form the script expects.
     */
    public void getMusic(int chId, int conrId, String mbId, String date, OnResult<MusicEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("conr_id", conrId);
        param.put("date", date);
        param.put("mb_id", mbId);
        request(METHOD.POST, "api_musicenty.php", param, result, MusicEnty.class);
    }

    public void modNickname(String mbId, String mbNick, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("mb_id", mbId);
        param.put("mb_nick", mbNick);
        request(METHOD.POST, "api_modnick.php", param, result, ResultEnty.class);
    }

    /**
     * The reply is read as LoginResultEnty, the same class loginSns and joinloginGuest use, so one
     * handler shape serves all three sign-in paths.
     */
    public void login(String mbId, String mb_pd, OnResult<LoginResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("mb_id", mbId);
        param.put("mb_pd", mb_pd);
        request(METHOD.POST, "api_login.php", param, result, LoginResultEnty.class);
    }

    /**
     * Posts exactly the fields joinSns posts, with mbNick under the key nick, but sends them to
     * api_login_sns.php and reads a LoginResultEnty reply.
     */
    public void loginSns(String accountType, String snsKey, String email, String mbNick, OnResult<LoginResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("accountType", accountType);
        param.put("snsKey", snsKey);
        param.put("email", email);
        param.put("nick", mbNick);
        request(METHOD.POST, "api_login_sns.php", param, result, LoginResultEnty.class);
    }

    /**
     * Posts wrId as a String to api_noticeviewcnt.php and reads the reply as NoticeDetailEnty, not
     * the NoticeEnty that getNotice returns.
     */
    public void onNotice(String wrId, OnResult<NoticeDetailEnty> result) {
        RequestParams param = new RequestParams();
        param.put("wr_id", wrId);
        request(METHOD.POST, "api_noticeviewcnt.php", param, result, NoticeDetailEnty.class);
    }

    public void joinSns(String accountType, String snsKey, String email, String mbNick, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("accountType", accountType);
        param.put("snsKey", snsKey);
        param.put("email", email);
        param.put("nick", mbNick);
        request(METHOD.POST, "api_join_sns.php", param, result, ResultEnty.class);
    }

    /**
     * pdConfirm is posted next to mbPd without being compared here. mailingService and openInfo go
     * to put as booleans rather than as the 1/0 that setAdStat sends.
     */
    public void join(String mbId, String mbPd, String pdConfirm, String name, String nickName, String email
            , boolean mailingService, boolean openInfo, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("mb_id", mbId);
        param.put("mb_pd", mbPd);
        param.put("pd_confirm", pdConfirm);
        param.put("name", name);
        param.put("nick", nickName);
        param.put("email", email);
        param.put("mailingService", mailingService);
        param.put("openInfo", openInfo);
        request(METHOD.POST, "api_join.php", param, result, ResultEnty.class);
    }

    public void isPush(String mbId, boolean ispush, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("mb_id", mbId);
        param.put("ispush", ispush);
        request(METHOD.POST, "api_ispush.php", param, result, ResultEnty.class);
    }

    public void findIdPwd(String email, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("email", email);
        request(METHOD.POST, "api_findidpd.php", param, result, ResultEnty.class);
    }

    public void regCTalk(int chId, String mbId, String content, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("mb_id", mbId);
        param.put("content", content);
        request(METHOD.POST, "api_ctalk_reg.php", param, result, ResultEnty.class);
    }

    public void delCTalk(int chId, String mbId, String wrId, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("mb_id", mbId);
        param.put("wr_id", wrId);
        request(METHOD.POST, "api_ctalk_del.php", param, result, ResultEnty.class);
    }

    /**
     * ctalk_num is added only when it is positive, so 0 or a negative value posts just ch_id and
     * mb_id. For example, getCTalk(1, id, 0, r) sends two fields and getCTalk(1, id, 5, r) sends
     * three.
     */
    public void getCTalk(int chId, String mbId, int ctalk_num, OnResult<TalkEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("mb_id", mbId);
        if(ctalk_num > 0) {
            param.put("ctalk_num", ctalk_num);
        }
        request(METHOD.POST, "api_ctalk.php", param, result, TalkEnty.class);
    }

    public void getCorner(int chId, OnResult<CornerEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        request(METHOD.POST, "api_cornerenty.php", param, result, CornerEnty.class);
    }

    /**
     * Posts the same three fields as regCTalk to a different script. delAskSong likewise mirrors
     * delCTalk, but getAskSong also needs conr_id.
     */
    public void regAskSong(int chId, String mbId, String content, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("mb_id", mbId);
        param.put("content", content);
        request(METHOD.POST, "api_asksongenty_reg.php", param, result, ResultEnty.class);
    }

    public void delAskSong(int chId, String mbId, String wrId, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("mb_id", mbId);
        param.put("wr_id", wrId);
        request(METHOD.POST, "api_asksongenty_del.php", param, result, ResultEnty.class);
    }

    public void getAskSong(int chId, int conrId, String mbId, OnResult<AskSongEnty> result) {
        RequestParams param = new RequestParams();
        param.put("ch_id", chId);
        param.put("conr_id", conrId);
        param.put("mb_id", mbId);
        request(METHOD.POST, "api_asksongenty.php", param, result, AskSongEnty.class);
    }

    /**
     * Posts only guest_hp and reads the reply as LoginResultEnty.
     */
    public void joinloginGuest(String guest_hp, OnResult<LoginResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("guest_hp", guest_hp);
        request(METHOD.POST, "api_guest_joinlogin.php", param, result, LoginResultEnty.class);
    }

    /**
     * Sends a POST with no parameters and reads the reply as ChannelEnty, the class getChannel
     * also uses.
     */
    public void getCPoint(OnResult<ChannelEnty> result) {
        request(METHOD.POST, "api_get_c_point.php", result, ChannelEnty.class);
    }

    /**
     * All four share fields are strings posted as given, with no check here for null or empty
     * values.
     */
    public void regKakaoShare(String share_nick, String share_id, String share_kakao_id, String share_phone, OnResult<ResultEnty> result) {
        RequestParams param = new RequestParams();
        param.put("share_nick", share_nick);
        param.put("share_id", share_id);
        param.put("share_kakao_id", share_kakao_id);
        param.put("share_phone", share_phone);
        request(METHOD.POST, "api_kakao_share_event.php", param, result, ResultEnty.class);
    }

}
