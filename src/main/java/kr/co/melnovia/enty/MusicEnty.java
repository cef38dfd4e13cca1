package kr.co.melnovia.enty;

import java.io.Serializable;
import java.util.List;

/**
 * Only the inner Music class is Serializable; this wrapper and its list field are not.
 */
public class MusicEnty {

    public static class Music implements Serializable {
        public String  wr_id;       // 등록 id
        public String  cornerName;  // 코너 이름
        public String  music_id;    // music id
        public String  image;       // 이미지
        public String  title;       // 제목
        public String  artist;      // 아티스트
        public String  albumTitle;  // 앨범 제목
        public String  time;        // 시간
        public String  date;        // 등록날짜
        /**
         * Primitive, so it reads false whenever no value is set.
         */
        public boolean isLike;      // 찜하기 유무
        public String  musicSiteLink;
    }
    public List<Music> list;
}
