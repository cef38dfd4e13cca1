package kr.co.melnovia.enty;

import java.util.List;

import kr.co.melnovia.util.U;

public class TalkEnty {
    public static class Talk {
        public String   wr_id;        // 등록 id
        public String   accountType;  // 계정타입
        public String   accountPoint; // 계정 등급 별 점수
        public String   nickname;     // 계정 닉네임
        public String   message;      // 메세지 내용
        public String   date;         // 등록날짜
        /**
         * Boolean despite its name, false when unset.
         */
        public boolean  delete_href;

        /**
         * accountPoint is kept as a String. This gives the int form through U.getInt, for
         * comparing grades numerically.
         */
        public int getAccountPoint() {
            return U.getInt(accountPoint);
        }
    }

    public List<Talk> list;
}
