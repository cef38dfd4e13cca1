package kr.co.melnovia.enty;

import java.io.Serializable;
import java.util.List;

public class MyMusicEnty {

    /**
     * Same fields as MusicEnty.Music except it lacks time and isLike and adds checked.
     */
    public static class MyMusic implements Serializable {
        public String wr_id;       // 등록 id
        public String cornerName;  // 코너 이름
        public String music_id;    // music id
        public String image;       // 이미지
        public String title;       // 제목
        public String artist;      // 아티스트
        public String albumTitle;  // 앨범 제목
        public String date;        // 등록날짜
        public String musicSiteLink;
        /**
         * Explicitly false, the same as the boolean default.
         */
        public boolean checked = false;
    }
    public List<MyMusic> list;

}
