/*
 * Holder for a list of Corner records. Each carries channel and corner ids and names, image and
 * link strings, an on-air flag, and cast type, date and times.
 */
package kr.co.melnovia.enty;

import java.util.List;

public class CornerEnty {
    public List<Corner> list;

    public static class Corner {
        public int channelId;
        public String channelName;
        public int cornerId;
        public String cornerName;
        public String cornerImg;
        public String cornerLink;
        /**
         * Dates and times stay strings, and nothing here parses them.
         */
        public String cornerTimeRange;
        public boolean isOnair;
        public String castType;
        public String castDate;
        public String castStartTime;
        public String castEndTime;
        public String boraTitle;
    }


}
