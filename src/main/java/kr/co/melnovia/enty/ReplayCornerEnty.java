package kr.co.melnovia.enty;

import java.util.List;

public class ReplayCornerEnty {

    /**
     * Not Serializable, unlike ReplayEnty.Replay. number and cornerId are 0 when unset.
     */
    public static class ReplayCorner {

        public int number;
        public int cornerId;      // 코너 고유번호
        public String cornerImage;   // 코너 이미지
        public String cornerName;    // 코너 이름

        public String pd;            // PD
        public String title;     // 제목
        public String writer;         // 작성자
        public String cornerDate;          // 등록날짜
        public String cornerTime;        // 시간

        public String dj;
    }

    public List<ReplayCorner> list;
}
