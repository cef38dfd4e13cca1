/*
 * Stands in for the radio's backend (the PHP API under NetBase.BASE_URL): a small HTTP server on
 * 127.0.0.1 that answers every path NetUtil calls with JSON in the shapes of the enty classes.
 * Members, chat, song requests, My Album, notice views and ad statistics live in memory; what only
 * the broadcaster makes (intro settings, channels, corners, playlists, replays, notices) comes from
 * data.json, whose "{BASE}" is replaced by this server's own address. It also serves placeholder
 * images (any path with /img/) and stream bytes (any path with /stream/).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {

    /** A guest, an id/password member or an SNS member; all share one id space. */
    public static class Member {
        public String mb_id;
        public String pd;
        public String name;
        public String nick;
        public String email;
        /** "mobile" for guests and members who joined in the app, else the SNS type. */
        public String accountType;
        public String snsKey;
        public String guestHp;
        public boolean guest;
        public boolean mailing;
        public boolean openInfo;
        public boolean push = true;
        /** Grows by one with every chat message or song request. */
        public int point;
    }

    /** A chat message or a song request. */
    public static class Post {
        public String wr_id;
        public int ch_id;
        public String mb_id;
        public String nickname;
        public String accountType;
        public String message;
        public String date;
    }

    /** One song in a member's My Album. */
    public static class AlbumItem {
        public String wr_id;
        public String mb_id;
        public int ch_id;
        public int conr_id;
        public String music_id;
        public String date;
    }

    /** One ad impression (isClick 0) or click (isClick 1). */
    public static class AdStat {
        public int isClick;
        public String user_IP;
        public String user_id;
        public String ads_position;
        public int ads_num;
        public String time;
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");
    /** The timetable covers this many days before and after today. */
    private static final int TIMETABLE_DAYS = 7;

    public final Map<String, Member> members = new ConcurrentHashMap<>();
    /** Chat messages per channel id, oldest first. */
    public final Map<Integer, List<Post>> talks = new ConcurrentHashMap<>();
    /** Song requests per channel id, oldest first. */
    public final Map<Integer, List<Post>> asks = new ConcurrentHashMap<>();
    /** My Album per member id, oldest first. */
    public final Map<String, List<AlbumItem>> albums = new ConcurrentHashMap<>();
    public final List<AdStat> adStats = new CopyOnWriteArrayList<>();
    /** Push token per member id ("" when none was sent). */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** View count per notice id. */
    public final Map<Integer, Integer> noticeViews = new ConcurrentHashMap<>();
    /** Mails that find id/password would send: "email -> mb_id". */
    public final List<String> mails = new CopyOnWriteArrayList<>();
    /** Kakao share events, their four form fields each. */
    public final List<Map<String, String>> kakaoShares = new CopyOnWriteArrayList<>();
    /** Every API call received, as "name.php {field=value, ...}". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** data.json with {BASE} replaced; tests may change intro settings here. */
    public JsonObject data;

    private final AtomicInteger seq = new AtomicInteger();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer server = start(port);
        System.out.println("stub server on " + server.baseUrl());
    }

    /**
     * Starts on 127.0.0.1 (port 0 = a free port). data.json is read from the system property
     * "stubserver.data", else from stubs/server/data.json under the working directory.
     */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String file = System.getProperty("stubserver.data", "stubs/server/data.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        s.data = JsonParser.parseString(text.replace("{BASE}", "http://127.0.0.1:" + s.port())).getAsJsonObject();
        s.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app as base.url, with its trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** While set, every request fails as with the server out of service. */
    public volatile boolean down;

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (down) {
                send(ex, 503, "text/plain", new byte[0]);
                return;
            }
            if (path.contains("/img/")) {
                send(ex, 200, "image/png", images.computeIfAbsent(path, StubServer::png));
                return;
            }
            if (path.contains("/stream/")) {
                send(ex, 200, "audio/mpeg", silence());
                return;
            }
            Map<String, String> p = params(ex);
            String name = path.substring(path.lastIndexOf('/') + 1);
            requests.add(name + " " + p);
            JsonElement reply = api(name, p);
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", json(result(false, "없는 경로입니다.")));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json(reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(result(false, String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private JsonElement api(String name, Map<String, String> p) {
        switch (name) {
            case "api_guest_joinlogin.php": return guest(p.getOrDefault("guest_hp", ""));
            case "api_join.php": return join(p);
            case "api_login.php": return login(p.get("mb_id"), p.get("mb_pd"));
            case "api_join_sns.php": return joinSns(p);
            case "api_login_sns.php": return loginSns(p);
            case "api_modnick.php": return modNick(p.get("mb_id"), p.get("mb_nick"));
            case "api_ispush.php": return isPush(p.get("mb_id"), p.get("ispush"));
            case "fcm_register_token.php": return token(p.get("token"), p.get("mb_id"));
            case "api_findidpd.php": return findIdPwd(p.get("email"));
            case "api_kakao_share_event.php": kakaoShares.add(p); return result(true, "참여되었습니다.");
            case "api_sns.php": return data.get("intro");
            case "api_channelenty.php":
            case "api_get_c_point.php": return channels();
            case "api_cornerenty.php": return corners(num(p.get("ch_id")));
            case "api_musicenty.php": return music(num(p.get("conr_id")), p.get("date"), p.get("mb_id"));
            case "api_replayenty.php": return replayCorners(num(p.get("ch_id")));
            case "api_replay_cornerenty.php": return replays(num(p.get("conr_id")));
            case "api_noticeenty.php": return data.get("notices");
            case "api_noticeviewcnt.php": return noticeView(num(p.get("wr_id")));
            case "api_ad_stat.php": return adStat(p);
            case "api_ctalk.php": return list(talks, num(p.get("ch_id")), p.get("mb_id"), num(p.get("ctalk_num")));
            case "api_ctalk_reg.php": return post(talks, num(p.get("ch_id")), p.get("mb_id"), p.get("content"));
            case "api_ctalk_del.php": return delete(talks, num(p.get("ch_id")), p.get("mb_id"), p.get("wr_id"));
            case "api_asksongenty.php": return list(asks, num(p.get("ch_id")), p.get("mb_id"), 0);
            case "api_asksongenty_reg.php": return post(asks, num(p.get("ch_id")), p.get("mb_id"), p.get("content"));
            case "api_asksongenty_del.php": return delete(asks, num(p.get("ch_id")), p.get("mb_id"), p.get("wr_id"));
            case "api_chkmainlike.php": return checkLike(p.get("mb_id"), p.get("musicId"));
            case "api_mymusic_reg.php": return addAlbum(p);
            case "api_mymusic_del.php": return delAlbum(p.get("mb_id"), p.get("wr_id"), p.get("music_id"));
            case "api_mymusicenty.php": return album(p.get("mb_id"));
            default: return null;
        }
    }

    /*********************************************************
     * MEMBERS
     ********************************************************/
    private JsonObject guest(String hp) {
        Member m = null;
        for (Member g : members.values()) {
            if (g.guest && hp.equals(g.guestHp)) m = g;
        }
        if (m == null) {
            int n = seq.incrementAndGet();
            m = new Member();
            m.mb_id = "guest" + n;
            m.nick = "게스트" + n;
            m.accountType = "mobile";
            m.guest = true;
            m.guestHp = hp;
            members.put(m.mb_id, m);
        }
        return loginResult(true, "로그인되었습니다.", m);
    }

    private JsonObject join(Map<String, String> p) {
        String id = p.get("mb_id");
        if (isEmpty(id) || isEmpty(p.get("mb_pd"))) return result(false, "회원가입 항목을 모두 입력해주세요.");
        if (members.containsKey(id)) return result(false, "이미 사용중인 아이디입니다.");
        if (!p.get("mb_pd").equals(p.get("pd_confirm"))) return result(false, "비밀번호가 일치하지 않습니다.");
        Member m = new Member();
        m.mb_id = id;
        m.pd = p.get("mb_pd");
        m.name = p.get("name");
        m.nick = p.getOrDefault("nick", id);
        m.email = p.get("email");
        m.accountType = "mobile";
        m.mailing = "true".equals(p.get("mailingService"));
        m.openInfo = "true".equals(p.get("openInfo"));
        members.put(id, m);
        return result(true, "회원가입되었습니다.");
    }

    private JsonObject login(String id, String pd) {
        Member m = member(id);
        if (m == null || m.pd == null || !m.pd.equals(pd)) {
            return loginResult(false, "아이디 또는 비밀번호가 일치하지 않습니다.", null);
        }
        return loginResult(true, "로그인되었습니다.", m);
    }

    /** The member with this id; null for none or no id. */
    private Member member(String id) {
        return id == null ? null : members.get(id);
    }

    private Member snsMember(String type, String key) {
        for (Member m : members.values()) {
            if (m.snsKey != null && m.snsKey.equals(key) && m.accountType.equals(type)) return m;
        }
        return null;
    }

    private JsonObject joinSns(Map<String, String> p) {
        String type = p.get("accountType"), key = p.get("snsKey");
        if (isEmpty(type) || isEmpty(key)) return result(false, "SNS 계정 정보가 없습니다.");
        if (snsMember(type, key) != null) return result(false, "이미 가입된 회원입니다.");
        Member m = new Member();
        m.mb_id = type + "_" + key;
        m.nick = isEmpty(p.get("nick")) ? m.mb_id : p.get("nick");
        m.email = p.get("email");
        m.accountType = type;
        m.snsKey = key;
        members.put(m.mb_id, m);
        return result(true, "회원가입되었습니다.");
    }

    private JsonObject loginSns(Map<String, String> p) {
        Member m = snsMember(p.get("accountType"), p.get("snsKey"));
        if (m == null) return loginResult(false, "가입된 회원이 아닙니다.", null);
        return loginResult(true, "로그인되었습니다.", m);
    }

    private JsonObject modNick(String id, String nick) {
        Member m = member(id);
        if (m == null) return result(false, "회원정보가 없습니다.");
        if (isEmpty(nick)) return result(false, "닉네임을 입력해주세요.");
        for (Member o : members.values()) {
            if (o != m && nick.equals(o.nick)) return result(false, "이미 사용중인 닉네임입니다.");
        }
        m.nick = nick;
        return result(true, "닉네임이 변경되었습니다.");
    }

    private JsonObject isPush(String id, String on) {
        Member m = member(id);
        if (m == null) return result(false, "회원정보가 없습니다.");
        m.push = "true".equals(on);
        return result(true, m.push ? "알림메시지 수신 허용되었습니다." : "알림메시지 수신 거부되었습니다.");
    }

    private JsonObject token(String token, String id) {
        if (isEmpty(token)) return result(false, "토큰이 없습니다.");
        tokens.put(id == null ? "" : id, token);
        return result(true, "등록되었습니다.");
    }

    private JsonObject findIdPwd(String email) {
        boolean found = false;
        for (Member m : members.values()) {
            if (m.pd != null && email != null && email.equalsIgnoreCase(m.email)) {
                mails.add(email + " -> " + m.mb_id);
                System.out.println("(stub server: mail to " + email + ": id " + m.mb_id + " and its password)");
                found = true;
            }
        }
        return found ? result(true, "이메일로 아이디/비밀번호를 전송했습니다.") : result(false, "가입된 이메일이 아닙니다.");
    }

    /*********************************************************
     * BROADCASTER DATA
     ********************************************************/
    private JsonObject channels() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject().deepCopy();
            ch.remove("corners");
            list.add(ch);
        }
        JsonObject o = new JsonObject();
        o.add("channel", list);
        return o;
    }

    private JsonObject channel(int chId) {
        for (JsonElement e : data.getAsJsonArray("channels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == chId) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> cornersOf(int chId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject ch = channel(chId);
        if (ch != null) {
            for (JsonElement e : ch.getAsJsonArray("corners")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The corner with this id and, as "channel", its channel. */
    private JsonObject[] corner(int conrId) {
        for (JsonElement e : data.getAsJsonArray("channels")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("corners")) {
                if (c.getAsJsonObject().get("cornerId").getAsInt() == conrId) {
                    return new JsonObject[]{c.getAsJsonObject(), e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static int minutes(String hhmm) {
        String[] t = hhmm.trim().split(":");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    /** The channel's timetable, by start time, for every day from TIMETABLE_DAYS before today to as many after. */
    private JsonArray corners(int chId) {
        JsonArray list = new JsonArray();
        JsonObject ch = channel(chId);
        List<JsonObject> day = cornersOf(chId);
        day.sort((a, b) -> minutes(a.get("start").getAsString()) - minutes(b.get("start").getAsString()));
        LocalDate today = LocalDate.now();
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        for (int d = -TIMETABLE_DAYS; d <= TIMETABLE_DAYS; d++) {
            for (JsonObject c : day) {
                String start = c.get("start").getAsString(), end = c.get("end").getAsString();
                JsonObject o = new JsonObject();
                o.addProperty("channelId", chId);
                o.addProperty("channelName", ch.get("krname").getAsString());
                o.addProperty("cornerId", c.get("cornerId").getAsInt());
                o.addProperty("cornerName", c.get("cornerName").getAsString());
                o.addProperty("cornerImg", c.get("cornerImg").getAsString());
                o.addProperty("cornerLink", c.get("cornerLink").getAsString());
                o.addProperty("cornerTimeRange", start + "~" + end);
                o.addProperty("isOnair", d == 0 && minutes(start) <= now && now < minutes(end));
                o.addProperty("castType", c.get("castType").getAsString());
                o.addProperty("castDate", today.plusDays(d).format(DAY));
                o.addProperty("castStartTime", start);
                o.addProperty("castEndTime", end);
                o.addProperty("boraTitle", c.get("boraTitle").getAsString());
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject song(String musicId) {
        JsonObject music = data.getAsJsonObject("music");
        return musicId != null && music.has(musicId) ? music.getAsJsonObject(musicId) : null;
    }

    /** The member's My Album, oldest first; empty for none or no id. */
    private List<AlbumItem> albumOf(String mbId) {
        return albums.getOrDefault(mbId == null ? "" : mbId, new ArrayList<>());
    }

    private AlbumItem liked(String mbId, String musicId) {
        for (AlbumItem a : albumOf(mbId)) {
            if (a.music_id.equals(musicId)) return a;
        }
        return null;
    }

    /** The corner's playlist; the same songs for any date, each a few minutes after the last. */
    private JsonArray music(int conrId, String date, String mbId) {
        JsonArray list = new JsonArray();
        JsonObject[] cc = corner(conrId);
        if (cc == null) return list;
        int t = minutes(cc[0].get("start").getAsString());
        for (JsonElement id : cc[0].getAsJsonArray("playlist")) {
            String musicId = id.getAsString();
            AlbumItem a = liked(mbId, musicId);
            JsonObject o = song(musicId).deepCopy();
            o.addProperty("wr_id", a == null ? "" : a.wr_id);
            o.addProperty("cornerName", cc[0].get("cornerName").getAsString());
            o.addProperty("music_id", musicId);
            o.addProperty("time", String.format("%02d:%02d", t / 60, t % 60));
            o.addProperty("date", date);
            o.addProperty("isLike", a != null);
            list.add(o);
            t += 4;
        }
        return list;
    }

    private JsonArray replayCorners(int chId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : cornersOf(chId)) {
            if (!c.has("replays")) continue;
            JsonArray eps = c.getAsJsonArray("replays");
            JsonObject last = eps.get(eps.size() - 1).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("number", list.size() + 1);
            o.addProperty("cornerId", c.get("cornerId").getAsInt());
            o.addProperty("cornerImage", c.get("cornerImg").getAsString());
            o.addProperty("cornerName", c.get("cornerName").getAsString());
            o.addProperty("pd", c.get("pd").getAsString());
            o.addProperty("title", last.get("title").getAsString());
            o.addProperty("writer", c.get("writer").getAsString());
            o.addProperty("cornerDate", last.get("date").getAsString());
            o.addProperty("cornerTime", c.get("start").getAsString() + "~" + c.get("end").getAsString());
            o.addProperty("dj", c.get("mc").getAsString());
            list.add(o);
        }
        return list;
    }

    /** A corner's episodes, newest first; each plays from /stream/replay/<corner>_<number>.mp3. */
    private JsonArray replays(int conrId) {
        JsonArray list = new JsonArray();
        JsonObject[] cc = corner(conrId);
        if (cc == null || !cc[0].has("replays")) return list;
        JsonObject c = cc[0];
        JsonArray eps = c.getAsJsonArray("replays");
        for (int i = eps.size() - 1; i >= 0; i--) {
            JsonObject r = eps.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("number", r.get("number").getAsInt());
            o.addProperty("cornerImage", c.get("cornerImg").getAsString());
            o.addProperty("cornerName", c.get("cornerName").getAsString());
            o.addProperty("channelName", cc[1].get("krname").getAsString());
            o.addProperty("replayLink", baseUrl() + "stream/replay/" + conrId + "_" + r.get("number").getAsInt() + ".mp3");
            o.addProperty("title", r.get("title").getAsString());
            o.addProperty("mc", c.get("mc").getAsString());
            o.addProperty("date", r.get("date").getAsString());
            o.addProperty("cornerTime", c.get("start").getAsString() + "~" + c.get("end").getAsString());
            list.add(o);
        }
        return list;
    }

    private JsonObject noticeView(int id) {
        int n = noticeViews.merge(id, 1, Integer::sum);
        System.out.println("(stub server: notice " + id + " viewed; now " + n + " views)");
        JsonObject o = result(true, "");
        o.addProperty("wr_id", id);
        o.addProperty("wr_hit", n);
        return o;
    }

    private JsonObject adStat(Map<String, String> p) {
        AdStat s = new AdStat();
        s.isClick = num(p.get("isClick"));
        s.user_IP = p.get("user_IP");
        s.user_id = p.get("user_id");
        s.ads_position = p.get("ads_position");
        s.ads_num = num(p.get("ads_num"));
        s.time = LocalDateTime.now().format(SHOWN);
        adStats.add(s);
        System.out.println("(stub server: ad " + (s.isClick == 1 ? "click" : "impression") + " \"" + s.ads_position + "\" #" + s.ads_num
                + " by " + s.user_id + " at " + s.user_IP + "; now " + adCount(s.ads_position, s.ads_num, 1) + " clicks, "
                + adCount(s.ads_position, s.ads_num, 0) + " impressions)");
        return result(true, "");
    }

    /** How many clicks (isClick 1) or impressions (0) of this ad were kept. */
    public long adCount(String position, int num, int isClick) {
        return adStats.stream().filter(a -> String.valueOf(position).equals(a.ads_position) && a.ads_num == num && a.isClick == isClick).count();
    }

    /*********************************************************
     * CHAT AND SONG REQUESTS
     ********************************************************/
    /** Newest first, at most max when max > 0; delete_href marks the asking member's own. */
    private JsonArray list(Map<Integer, List<Post>> board, int chId, String mbId, int max) {
        JsonArray list = new JsonArray();
        List<Post> posts = board.getOrDefault(chId, new ArrayList<>());
        for (int i = posts.size() - 1; i >= 0 && (max <= 0 || list.size() < max); i--) {
            Post p = posts.get(i);
            Member m = members.get(p.mb_id);
            JsonObject o = new JsonObject();
            o.addProperty("wr_id", p.wr_id);
            o.addProperty("accountType", p.accountType);
            o.addProperty("accountPoint", String.valueOf(m == null ? 0 : m.point));
            o.addProperty("nickname", p.nickname);
            o.addProperty("message", p.message);
            o.addProperty("date", p.date);
            o.addProperty("delete_href", p.mb_id.equals(mbId));
            list.add(o);
        }
        return list;
    }

    private JsonObject post(Map<Integer, List<Post>> board, int chId, String mbId, String content) {
        Member m = member(mbId);
        if (m == null) return result(false, "로그인 후에 가능합니다.");
        if (isEmpty(content)) return result(false, "내용을 입력해주세요.");
        Post p = new Post();
        p.wr_id = String.valueOf(seq.incrementAndGet());
        p.ch_id = chId;
        p.mb_id = mbId;
        p.nickname = m.nick;
        p.accountType = m.accountType;
        p.message = content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
        p.date = LocalDateTime.now().format(SHOWN);
        board.computeIfAbsent(chId, k -> new CopyOnWriteArrayList<>()).add(p);
        m.point++;
        return result(true, "등록되었습니다.");
    }

    private JsonObject delete(Map<Integer, List<Post>> board, int chId, String mbId, String wrId) {
        for (Post p : board.getOrDefault(chId, new ArrayList<>())) {
            if (!p.wr_id.equals(wrId)) continue;
            if (!p.mb_id.equals(mbId)) return result(false, "본인이 작성한 글만 삭제할 수 있습니다.");
            board.get(chId).remove(p);
            return result(true, "삭제되었습니다.");
        }
        return result(false, "없는 글입니다.");
    }

    /*********************************************************
     * MY ALBUM
     ********************************************************/
    private JsonObject addResult(boolean ok, String message, AlbumItem a) {
        JsonObject o = result(ok, message);
        o.addProperty("wr_id", a == null ? "" : a.wr_id);
        o.addProperty("isLike", a != null);
        return o;
    }

    private JsonObject checkLike(String mbId, String musicId) {
        return addResult(true, "", liked(mbId, musicId));
    }

    /** Adding a song already in the album gives its existing wr_id. */
    private JsonObject addAlbum(Map<String, String> p) {
        String mbId = p.get("mb_id"), musicId = p.get("music_id");
        if (member(mbId) == null) return addResult(false, "로그인 후에 가능합니다.", null);
        if (song(musicId) == null) return addResult(false, "곡 정보가 없습니다.", null);
        AlbumItem a = liked(mbId, musicId);
        if (a == null) {
            a = new AlbumItem();
            a.wr_id = String.valueOf(seq.incrementAndGet());
            a.mb_id = mbId;
            a.ch_id = num(p.get("ch_id"));
            a.conr_id = num(p.get("conr_id"));
            a.music_id = musicId;
            a.date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
            albums.computeIfAbsent(mbId, k -> new CopyOnWriteArrayList<>()).add(a);
        }
        return addResult(true, "마이뮤직에 추가되었습니다.", a);
    }

    /** By wr_id, or by music_id when no wr_id is sent. */
    private JsonObject delAlbum(String mbId, String wrId, String musicId) {
        for (AlbumItem a : albumOf(mbId)) {
            if (isEmpty(wrId) ? a.music_id.equals(musicId) : a.wr_id.equals(wrId)) {
                albums.get(mbId).remove(a);
                return result(true, "삭제되었습니다.");
            }
        }
        return result(false, "마이뮤직에 없는 곡입니다.");
    }

    /** The member's whole album, newest first. */
    private JsonArray album(String mbId) {
        JsonArray list = new JsonArray();
        List<AlbumItem> items = albumOf(mbId);
        for (int i = items.size() - 1; i >= 0; i--) {
            AlbumItem a = items.get(i);
            JsonObject o = song(a.music_id).deepCopy();
            JsonObject[] cc = corner(a.conr_id);
            o.addProperty("wr_id", a.wr_id);
            o.addProperty("cornerName", cc == null ? "" : cc[0].get("cornerName").getAsString());
            o.addProperty("music_id", a.music_id);
            o.addProperty("date", a.date);
            list.add(o);
        }
        return list;
    }

    /*********************************************************
     * HTTP
     ********************************************************/
    private JsonObject result(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok);
        o.addProperty("message", message);
        return o;
    }

    private JsonObject loginResult(boolean ok, String message, Member m) {
        JsonObject o = result(ok, message);
        if (m != null) {
            o.addProperty("mb_id", m.mb_id);
            o.addProperty("nick", m.nick);
        }
        return o;
    }

    private byte[] json(JsonElement e) {
        return gson.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Form fields of the query string and of a url-encoded body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // One exchange a connection: the client never reuses one this server may have closed while idle.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 48x48 solid PNG whose colour comes from the path, so each image tells apart. */
    private static byte[] png(String path) {
        int n = 48;
        int h = path.hashCode() * 0x9E3779B1;
        int rgb = ((64 + (h >>> 25)) << 16) | ((64 + ((h >>> 17) & 0x7f)) << 8) | (64 + ((h >>> 9) & 0x7f));
        byte[] raw = new byte[n * (1 + 3 * n)];
        for (int y = 0, i = 0; y < n; y++) {
            raw[i++] = 0;
            for (int x = 0; x < n; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(n).putInt(n).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Four silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz): a few bytes that decode as audio. */
    private static byte[] silence() {
        byte[] b = new byte[417 * 4];
        for (int i = 0; i < b.length; i += 417) {
            b[i] = (byte) 0xFF;
            b[i + 1] = (byte) 0xFB;
            b[i + 2] = (byte) 0x90;
        }
        return b;
    }
}
