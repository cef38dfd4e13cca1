/*
 * Holds the full channel list and lazily builds a filtered list of the channels whose isUse is
 * true. For each kept channel it resolves two drawable resource ids from the channel's id.
 */
package kr.co.melnovia.enty;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.util.U;

public class ChannelEnty {
    public List<Channel> channel;
    /**
     * Cache filled by getUseChannelList.
     */
    private List<Channel> useChannelList = new ArrayList<>();

    public List<Channel> getUseChannelList() {
        // Built only while the cache is empty, so later changes to channel are not reflected. If
        // no channel is in use, the list stays empty and the loop reruns on every call.
        if(channel != null && useChannelList.size() == 0) {
            for (Channel ch : channel) {
                if(!ch.isUse) continue;
                ch.channelBgRes = ch.getChannelBgRes();
                ch.channelIconRes = ch.getChannelIconRes();
                useChannelList.add(ch);
            }
        }
        return useChannelList;
    }

    public static class Channel {
        public int id;
        public String name;

        public int channelBgRes;
        public int channelIconRes;

        public String streamUrl;
        public String krname;
        /**
         * Defaults to true, so a Channel whose isUse is never assigned is kept.
         */
        public boolean isUse = true;

        public String ch_btn1;
        public String ch_btn2;
        public String ch_btn3;

        public String ch_wheelImg;
        public String ch_cornImg;

        private int getChannelBgRes() {
            // For example, id 2 looks up "wheel_2". getIdentifier returns 0 when no such drawable
            // exists.
            return U.pCon.getResources().getIdentifier("wheel_" + id, "drawable", U.pCon.getPackageName());
        }

        private int getChannelIconRes() {
            return U.pCon.getResources().getIdentifier("selector_ch" + id, "drawable", U.pCon.getPackageName());
        }
    }

}
