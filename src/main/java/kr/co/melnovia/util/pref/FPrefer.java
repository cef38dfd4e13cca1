/*
 * Keeps one lazily built accessor over the private "raypack" preferences file and exposes each app
 * setting as a typed getter and setter on a fixed key. On first use, with() builds the holder and
 * then the inner accessor from the context in U.pCon; afterwards it returns the cached accessor.
 * Setters commit straight to storage through PPreference, so a written value is seen by any later
 * read through with().
 */
package kr.co.melnovia.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import kr.co.melnovia.util.U;

public class FPrefer {
    /**
     * U.pCon must be non-null on the first call, because building the accessor calls
     * getSharedPreferences on it. Later calls return the cached object and never look at U.pCon
     * again.
     */
    public static PPerfer with() {
        if (SINGLE_U == null)
            SINGLE_U = new FPrefer();
        if (SINGLE_W == null)
            SINGLE_W = SINGLE_U.get(U.pCon);
        return SINGLE_W;
    }

    /**
     * This field exists to serve as the enclosing instance: PPerfer is an inner class, so it
     * cannot be built without an FPrefer.
     */
    private static FPrefer SINGLE_U = null;
    private static PPerfer SINGLE_W = null;

    private FPrefer() {
    }

    private PPerfer get(Context pCon) {
        return new PPerfer(pCon);
    }

    /**
     * Each property maps to one fixed key string with a typed default. Renaming a key leaves
     * values already saved under the old name unread.
     */
    public class PPerfer extends PPreference {
        public SharedPreferences pSharedPref;

        private PPerfer(Context context) {
            // All values in this accessor live in the private file "raypack", not in the app's
            // default preferences.
            super(context, "raypack");
        }

        /**
         * Returns true exactly when the active MbId equals the stored GuestMbId, which loginGuest
         * arranges.
         */
        public boolean isGuest() {
            return getMbId().equals(getGuestMbId());
        }

        /**
         * Overwrites the active id and nickname with the stored guest pair; the previous account's
         * values are not kept anywhere else.
         */
        public void loginGuest() {
            setMbId(getGuestMbId());
            setNickname(getGuestNickname());
        }

        public String getMbId() {
            return read("MbId");
        }

        public void setMbId(String str) {
            write("MbId", str);
        }

        public String getNickname() {
            return read("Nickname");
        }

        public void setNickname(String str) {
            write("Nickname", str);
        }

        public String getGuestMbId() {
            return read("GuestMbId");
        }

        public void setGuestMbId(String str) {
            write("GuestMbId", str);
        }

        public String getGuestNickname() {
            return read("GuestNickname");
        }

        public void setGuestNickname(String str) {
            write("GuestNickname", str);
        }

        public boolean isWifiNoshow() {
            return read("isWifiNoshow", false);
        }

        public void setWifiNoshow(boolean b) {
            write("isWifiNoshow", b);
        }

        /**
         * Channel 1 is used when none has been saved.
         */
        public int getStartChannel() {
            return read("StartChannel", 1);
        }

        public void setStartChannel(int i) {
            write("StartChannel", i);
        }

        public boolean is3glte() {
            return read("is3glte", true);
        }

        public void set3glte(boolean b) {
            write("is3glte", b);
        }

        /**
         * Stored under AUDIO_FOCUS rather than a key named after the accessor, so keep that string
         * when renaming the method.
         */
        public boolean isAudio() {
            return read("AUDIO_FOCUS", false);
        }

        public void setIsAudio(boolean b) {
            write("AUDIO_FOCUS", b);
        }

        public void setStartVolume(int i) {
            write("START_VOLUME", i);
        }

        /**
         * Defaults to 3 until setStartVolume saves a value.
         */
        public int getStartVolume() {
            return read("START_VOLUME", 3);
        }

        public boolean isAutoStart() {
            return read("isAutoStart", false);
        }

        public void setAutoStart(boolean b) {
            write("isAutoStart", b);
        }

        public String getAutoStartTime() {
            return read("AutoStartTime");
        }

        public void setAutoStartTime(String s) {
            write("AutoStartTime", s);
        }

        public String getAutoStartWeek() {
            return read("AutoStartWeek");
        }

        public void setAutoStartWeek(String s) {
            write("AutoStartWeek", s);
        }

        /**
         * This toggles a value. "all" switches between "all" and "1234567". Any other s is removed
         * everywhere it occurs if present, and appended otherwise. For example, with "135" stored,
         * s "3" gives "15" and s "2" gives "1352", so the order is not kept sorted. A day toggled
         * while "all" is stored starts from "1234567", so "all" and s "3" give "124567". From an
         * unset value, the first s is simply stored.
         */
        public void addAutoStartWeek(String s) {
            // getAutoStartWeek reads with a non-null default, so tmp can be used below without a
            // null check.
            String tmp = getAutoStartWeek();
            if ("all".equals(s)) {
                if ("all".equals(tmp)) {
                    tmp = "1234567";
                } else {
                    tmp = "all";
                }
            } else {
                // contains is a substring test, so a single digit from 1 to 7, or a run such as
                // "23", expands a stored "all" into the full list before toggling.
                if ("all".equals(tmp) && "1234567".contains(s)) {
                    tmp = "1234567";
                }
                if (tmp.contains(s)) {
                    tmp = tmp.replace(s, "");
                } else {
                    tmp += s;
                }
            }
            write("AutoStartWeek", tmp);
        }

        public boolean isAutoEnd() {
            return read("isAutoEnd", false);
        }

        public void setAutoEnd(boolean b) {
            write("isAutoEnd", b);
        }

        public String getAutoEndTime() {
            return read("AutoEndTime");
        }

        public void setAutoEndTime(String s) {
            write("AutoEndTime", s);
        }

        public String getAutoEndWeek() {
            return read("AutoEndWeek");
        }

        public void setAutoEndWeek(String s) {
            write("AutoEndWeek", s);
        }

        /**
         * Applies the same toggle rules as addAutoStartWeek to the AutoEndWeek key, so the two
         * bodies must change together to stay consistent.
         */
        public void addAutoEndWeek(String s) {
            String tmp = getAutoEndWeek();
            if ("all".equals(s)) {
                if ("all".equals(tmp)) {
                    tmp = "1234567";
                } else {
                    tmp = "all";
                }
            } else {
                if ("all".equals(tmp) && "1234567".contains(s)) {
                    tmp = "1234567";
                }
                if (tmp.contains(s)) {
                    tmp = tmp.replace(s, "");
                } else {
                    tmp += s;
                }
            }
            write("AutoEndWeek", tmp);
        }

        public boolean isHomekeyEnd() {
            return read("isHomekeyEnd", false);
        }

        public void setHomekeyEnd(boolean b) {
            write("isHomekeyEnd", b);
        }

        /**
         * Push is on by default, as is is3glte; every other stored boolean in this class defaults
         * to false.
         */
        public boolean isPush() {
            return read("isPush", true);
        }

        public void setPush(boolean b) {
            write("isPush", b);
        }

        /**
         * Stored as a long that reads 0 when unset, as TodayAlarm does.
         */
        public long getRestartTime() {
            return read("RestartTime", 0L);
        }

        public void setRestartTime(long l) {
            write("RestartTime", l);
        }

        public boolean isLockScreen() {
            return read("isLockScreen", false);
        }

        public void setLockScreen(boolean b) {
            write("isLockScreen", b);
        }

        public boolean isNotiMessage() {
            return read("isNotiMessage", false);
        }

        public void setNotiMessage(boolean b) {
            write("isNotiMessage", b);
        }

        public long getTodayAlarm() {
            return read("TodayAlarm", 0L);
        }

        public void setTodayAlarm(long l) {
            write("TodayAlarm", l);
        }

        public boolean isPaid() {
            return read("isPaid", false);
        }

        public void setPaid(boolean b) {
            write("isPaid", b);
        }
    }
}
