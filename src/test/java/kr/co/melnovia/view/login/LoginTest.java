/*
 * Tests the member screens reached from the side menu's login: log-in by id and password, log-in
 * through each SNS button, the agreement and join form, and finding id and password by email. SNS
 * accounts come from system properties named sns.<type>.id, .name and .email, and members are put
 * straight into the stub server's member map. Each member id a test creates is recorded in made,
 * so cleanUp can remove it and clear the properties afterwards. noSnsSession runs before each test
 * so no SNS SDK state from an earlier test carries over.
 */
package kr.co.melnovia.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;
import com.kakao.auth.Session;
import com.twitter.sdk.android.core.TwitterCore;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** The member jobs: log in, SNS log-in, agreement and join, find id and password. */
public class LoginTest extends AppCase {
    /**
     * The SNS types whose system properties cleanUp clears.
     */
    private static final String[] SNS = {"kakao", "naver", "facebook", "twitter"};
    /**
     * Static, so member ids stay distinct across the separate instances JUnit creates for each
     * test method in a run.
     */
    private static int seq;
    private final List<String> made = new ArrayList<>();
    /**
     * Per-instance suffix taken from the nanosecond clock and kept to at most nine digits. It is
     * mixed into every id and email, so ids made by different tests differ.
     */
    private final String key = String.valueOf(System.nanoTime() % 1000000000L);

    /** A fresh device: no SNS account signed in, no SNS session kept and no screen listening on one. */
    @Before
    public void noSnsSession() {
        // Sets the Kakao session's opened field to false and empties its callbacks list by
        // reflection. The Facebook token and the Twitter active session are cleared through their
        // own APIs.
        ReflectionHelpers.setField(Session.getCurrentSession(), "opened", false);
        ((List<?>) ReflectionHelpers.getField(Session.getCurrentSession(), "callbacks")).clear();
        AccessToken.setCurrentAccessToken(null);
        TwitterCore.getInstance().getSessionManager().setActiveSession(null);
    }

    @After
    public void cleanUp() {
        for (String sns : SNS) {
            for (String field : new String[]{"id", "name", "email"}) System.clearProperty("sns." + sns + "." + field);
        }
        // Removes every recorded id from the server's members. That covers ids joined directly and
        // the type_id members created by an SNS log-in.
        for (String id : made) server.members.remove(id);
    }

    /** The side menu's login, from the main screen. */
    private void openLogin() {
        main();
        sideMenu("txtLogin");
    }

    private StubServer.Member joined(String pd, String email) {
        StubServer.Member m = new StubServer.Member();
        // The id is h9m, then the key, then the static counter; for example, key 123456789 with
        // seq 0 gives h9m1234567890.
        m.mb_id = "h9m" + key + (seq++);
        m.nick = "회원" + m.mb_id;
        m.pd = pd;
        m.email = email;
        // SNS members carry their SNS type here instead, as snsLoginOfEachTypeAndAgain checks for
        // twitter.
        m.accountType = "mobile";
        server.members.put(m.mb_id, m);
        made.add(m.mb_id);
        return m;
    }

    private void account(String sns, String id, String name) {
        System.setProperty("sns." + sns + ".id", id);
        System.setProperty("sns." + sns + ".name", name);
        System.setProperty("sns." + sns + ".email", sns + id + "@example.com");
        // Records the member id made of type, underscore and id that an SNS log-in is expected to
        // produce, so cleanUp removes it.
        made.add(sns + "_" + id);
    }

    private void loginAs(String id, String pd) {
        host.type("editId", id);
        host.type("editPwd", pd);
        host.tap("txtLoginBtn", 0);
    }

    private boolean shownAsMember(String nick) {
        // True only when the main screen is in front and its login label greets the given
        // nickname.
        return host.current() instanceof MainActivity && host.screen().contains("txtLoginUser TextView \"" + nick + "님이 로그인하셨습니다.\"");
    }

    // ---- log in ----

    @Test
    public void logInWithIdAndPassword() {
        StubServer.Member m = joined("pw1", null);
        openLogin();
        loginAs(m.mb_id, "pw1");
        assertEquals("로그인되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(m.mb_id, U.pref.getMbId());
        assertEquals(m.nick, U.pref.getNickname());
        assertTrue(server.tokens.containsKey(m.mb_id));
        assertTrue(shownAsMember(m.nick));
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        StubServer.Member m = joined("pw1", null);
        openLogin();
        // The id held before any attempt. It is compared at the end to show that no failed attempt
        // replaced it.
        String guest = U.pref.getMbId();
        host.type("editId", m.mb_id);
        // Only the id is filled, so the toast asking for both fields is expected.
        host.tap("txtLoginBtn", 0);
        assertEquals("로그인, 패스워드를 입력해주세요.", ShadowToast.getTextOfLatestToast());
        loginAs(m.mb_id, "pw2");
        assertEquals("로그인에 실패했습니다.", ShadowToast.getTextOfLatestToast());
        // An id that was never joined fails with the same toast as a wrong password.
        loginAs("h9nobody" + key, "pw1");
        assertEquals("로그인에 실패했습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals(guest, U.pref.getMbId());
    }

    // ---- SNS log-in ----

    @Test
    public void snsLoginOfEachTypeAndAgain() {
        account("facebook", key, "페북 회원");
        account("twitter", key, "트윗회원");
        account("naver", "nv" + key, "네이버회원");
        openLogin();
        host.tap("viewFBLogin", 0);
        assertEquals("facebook_" + key, U.pref.getMbId());
        // The account name has a space and the expected greeting has none, so the space is dropped
        // before the name is shown.
        assertTrue(shownAsMember("페북회원"));
        // Each pair is a button and the member id it must produce. Facebook comes last to log in a
        // second time as an existing member.
        String[][] others = {{"viewTwitterLogin", "twitter_" + key}, {"viewNaverLogin", "naver_nv" + key}, {"viewFBLogin", "facebook_" + key}};
        for (String[] sns : others) {
            host.tap("txtLogout", 0);
            host.tap("txtLogin", 0);
            host.tap(sns[0], 0);
            assertEquals(sns[1], U.pref.getMbId());
        }
        assertEquals("twitter", server.members.get("twitter_" + key).accountType);
        // The stored email is the one the account properties gave: the SNS type, then the id, then
        // the example domain.
        assertEquals("naver" + "nv" + key + "@example.com", server.members.get("naver_nv" + key).email);
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("api_login_sns.php") && r.contains("accountType=twitter")));
    }

    @Test
    public void snsLoginTheServerRefusesFails() {
        // The naver account has an empty id, and the server is expected to refuse it while the
        // guest id stays.
        account("naver", "", "네이버회원");
        openLogin();
        String guest = U.pref.getMbId();
        host.tap("viewNaverLogin", 0);
        assertEquals("SNS 로그인에 실패했습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(guest, U.pref.getMbId());
        assertTrue(host.current() instanceof LoginActivity);
    }

    /** One tap logs in, on a fresh session and again on the login screen after logging out, where the session is kept. */
    @Test
    public void kakaoLoginTakesOneTap() {
        account("kakao", key, "카톡회원");
        openLogin();
        host.tap("viewKakaoLogin", 0);
        assertEquals("kakao_" + key, U.pref.getMbId());
        assertTrue(shownAsMember("카톡회원"));
        host.tap("txtLogout", 0);
        host.tap("txtLogin", 0);
        // Counts only the log-in requests from the second tap onwards, which must send exactly one
        // SNS log-in call.
        int requests = server.requests.size();
        host.tap("viewKakaoLogin", 0);
        assertEquals("kakao_" + key, U.pref.getMbId());
        assertEquals(1, server.requests.subList(requests, server.requests.size()).stream().filter(r -> r.startsWith("api_login_sns.php")).count());
    }

    @Test
    public void snsLoginWithNoAccountFails() {
        openLogin();
        String guest = U.pref.getMbId();
        int requests = server.requests.size();
        for (String button : new String[]{"viewFBLogin", "viewKakaoLogin", "viewNaverLogin", "viewTwitterLogin"}) {
            // Each button must show exactly one new toast. The button id is used as the assertion
            // message, so a failure names the SNS.
            int toasts = ShadowToast.shownToastCount();
            host.tap(button, 0);
            assertEquals(button, toasts + 1, ShadowToast.shownToastCount());
            assertEquals(button, "SNS 로그인에 실패했습니다.", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(guest, U.pref.getMbId());
        // With no account set up for any type, no SNS endpoint is called.
        assertFalse(server.requests.subList(requests, server.requests.size()).stream().anyMatch(r -> r.contains("_sns.php")));
    }

    // ---- agreement and join ----

    private void fillJoin(String id, String pd, String confirm) {
        host.type("editId", id);
        host.type("editPwd", pd);
        host.type("editPwdConfirm", confirm);
        host.type("editName", "홍길동");
        host.type("editNickname", "새내기" + id);
        host.type("editEmail", id + "@example.com");
    }

    @Test
    public void joinAfterAgreement() {
        String id = "h9j" + key;
        // Recorded before joining so that cleanUp removes the member even if a later assertion
        // fails.
        made.add(id);
        openLogin();
        host.tap("txtJoin", 0);
        host.tap("chkAgreement", 0);
        host.tap("chkPrivate", 0);
        // On the agreement screen the same button id leads to the join form once both boxes are
        // ticked.
        host.tap("txtLoginBtn", 0);
        fillJoin(id, "pw1", "pw1");
        host.tap("chkMailing", 0);
        host.tap("txtJoinBtn", 0);
        assertEquals("회원가입되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        StubServer.Member m = server.members.get(id);
        assertEquals("pw1", m.pd);
        assertTrue(m.mailing);
        // Joining logs the new member in, and going back shows the main screen greeting the chosen
        // nickname.
        assertEquals(id, U.pref.getMbId());
        host.back();
        assertTrue(shownAsMember("새내기" + id));
    }

    @Test
    public void joinRefusals() {
        StubServer.Member taken = joined("pw1", null);
        String id = "h9r" + key;
        openLogin();
        host.tap("txtJoin", 0);
        host.tap("chkAgreement", 0);
        // Only the first box is ticked, so the agreement toast is expected and the form is not
        // reached.
        host.tap("txtLoginBtn", 0);
        assertEquals("회원가입약관의 내용에 동의하셔야 회원가입 하실 수 있습니다.", ShadowToast.getTextOfLatestToast());
        host.tap("chkPrivate", 0);
        host.tap("txtLoginBtn", 0);
        host.tap("txtJoinBtn", 0);
        assertEquals("회원가입 항목을 모두 입력해주세요.", ShadowToast.getTextOfLatestToast());
        // A password that does not match its confirmation fails and creates no member.
        fillJoin(id, "pw1", "pw2");
        host.tap("txtJoinBtn", 0);
        assertEquals("회원가입에 실패했습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(server.members.get(id));
        // Joining with a taken id fails and leaves the existing member's password unchanged.
        fillJoin(taken.mb_id, "pw9", "pw9");
        host.tap("txtJoinBtn", 0);
        assertEquals("회원가입에 실패했습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("pw1", taken.pd);
        assertTrue(host.current() instanceof JoinActivity);
    }

    // ---- find id and password ----

    @Test
    public void findIdAndPasswordByEmail() {
        StubServer.Member m = joined("pw1", "h9f" + key + "@example.com");
        openLogin();
        host.tap("txtFindIdPwd", 0);
        host.type("editEmail", m.email);
        host.tap("txtLoginBtn", 0);
        assertEquals("이메일로 아이디/비밀번호를 전송했습니다.", ShadowToast.getTextOfLatestToast());
        // The stub server records each mail as the email, an arrow and the member id.
        assertTrue(server.mails.contains(m.email + " -> " + m.mb_id));
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void findIdPasswordRefusesEmptyAndUnknownEmail() {
        openLogin();
        host.tap("txtFindIdPwd", 0);
        host.tap("txtLoginBtn", 0);
        assertEquals("이메일을 입력해주세요.", ShadowToast.getTextOfLatestToast());
        host.type("editEmail", "h9none" + key + "@example.com");
        host.tap("txtLoginBtn", 0);
        assertEquals("아이디/비밀번호 찾기에 실패했습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof FindIdPwdActivity);
    }
}
