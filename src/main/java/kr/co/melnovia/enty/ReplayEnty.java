package kr.co.melnovia.enty;

import java.io.Serializable;
import java.util.List;

public class ReplayEnty {

    /**
     * Serializable, so it can be passed whole where Java serialization is used. Its own fields are
     * all String or int.
     */
    public static class Replay implements Serializable  {

        public int number;          // 다시듣기 순번
        public String cornerImage;   // 다시듣기 이미지
        public String cornerName;    // 다시듣기 코너 이름
        public String channelName;  // 채널 이름

        public String replayLink;  // 다시듣기 uri
        public String title;     // 다시듣기 제목
        public String mc;          // 진행자
        public String date;        // 등록날짜
        public String cornerTime;        // 시간
    }

    public List<Replay> list;
}
