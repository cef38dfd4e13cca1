/*
 * Holds a list of AskSong entries filled from outside. accountPoint is kept as a string and
 * converted on demand.
 */
package kr.co.melnovia.enty;

import java.util.List;

import kr.co.melnovia.util.U;

public class AskSongEnty {
    public List<AskSong> list;

    public static class AskSong {
        public String nickname;
        public String wr_id;
        public String message;
        public String date;
        public String accountType;
        public String accountPoint;
        public boolean delete_href;

        /**
         * Converts through U.getInt on every call and leaves the stored string unchanged.
         */
        public int getAccountPoint() {
            return U.getInt(accountPoint);
        }
    }
}
