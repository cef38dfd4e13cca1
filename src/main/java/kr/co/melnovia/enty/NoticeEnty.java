package kr.co.melnovia.enty;

import java.io.Serializable;
import java.util.List;

import kr.co.melnovia.util.U;

public class NoticeEnty implements Serializable {

    public static class Notice implements Serializable {
        public int    id;
        public String date;
        public String title;

        public String content;

        /**
         * title starts with category, followed by the result of U.random(100). A null category gives a
         * title starting with "null". content and date are fixed text, the same for every Notice.
         * id stays 0.
         */
        public Notice(String category) {
            title = category + U.random(100);
            content = "24시간 위대한 찬양을 들을 수 있는 인터넷 찬양라디오 앱이 개발되었습니다.\n" +
                    "\n" +
                    "안드로이드 플레이스토어에서 앱스캔으로 검색하여 다운받으실 수 있습니다.\n" +
                    "\n" +
                    "기독교 음악방송국 앱스캔 앱다운로드<- 핸드폰에서 클릭하시면 24시간 찬양을 들으실 수 있습니다!\n" +
                    "\n" +
                    "기독교 음악방송국 앱스캔 앱다운로드<- 앱 소개페이지";
            date = "2018.02.07";
        }
    }

    public List<Notice> list;
}
