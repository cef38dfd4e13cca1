/*
 * Holds app-wide static state loaded from the server: the intro data, the channel list, the
 * channel being played and the live channel data. loadData clears the intro and channel entities,
 * starts a guest login when no guest id is stored, and fires the intro and channel requests in
 * parallel. Each of those two responses goes through loaded, which tells the listener once both
 * entities are set, or as soon as a request fails. The channel lookups read the channel entity
 * directly, so they need a successful load first. Setting live channel data also broadcasts a
 * channel-change action.
 */
package kr.co.melnovia.util.data;

import android.content.Intent;

import java.util.List;

import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.enty.IntroEnty;
import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.enty.LoginResultEnty;
import kr.co.melnovia.listener.LoadListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.net.NetBase;

public class DataManager {

    public static boolean isAutoStart = false;

    private static IntroEnty introEnty;
    private static ChannelEnty channelEnty;
    private static ChannelEnty.Channel playChannel;
    private static LiveChannelEnty liveChEnty;


    /**
     * Only the intro entity is checked, so this can return true while the channel entity is still
     * null.
     */
    public static boolean isValid() {
        return introEnty != null;
    }

    public static void loadData(final LoadListener loadListener) {
        // Clearing both first means loaded cannot report true until both fresh responses have
        // arrived in this load.
        introEnty = null;
        channelEnty = null;


        //게스트아이디 생성
        UL.e("getGuestMbId", U.pref.getGuestMbId());

        // The guest login runs alongside the intro and channel requests and loaded does not wait
        // for it, so the listener may be told of success before the guest id is stored.
        if (U.isEmpty(U.pref.getGuestMbId())) {
            U.net.joinloginGuest(U.getDeviceNumber(), new NetBase.OnResult<LoginResultEnty>() {
                @Override
                public void onResult(boolean success, LoginResultEnty result) {
                    if (success) {
                        UL.d("getGuestMbId는?", result.mb_id);

                        U.net.registerToken(null, result.mb_id);
                        U.pref.setGuestMbId(result.mb_id);
                        U.pref.setGuestNickname(result.nick);

                        // The guest identity becomes the member identity only when no member id is
                        // stored yet, so an existing member id and nickname are kept.
                        if (U.isEmpty(U.pref.getMbId())) {
                            U.pref.setMbId(result.mb_id);
                            U.pref.setNickname(result.nick);
                        }
                    } else {
                        UL.e("getGuestMbId", "false");
                    }
                }
            });
        } else {
            UL.d("게스트아이디 있음");
        }


        U.net.getIntro(new NetBase.OnResult<IntroEnty>() {
            @Override
            public void onResult(boolean success, IntroEnty result) {
                if (success) {
                    introEnty = result;
                }

                loaded(success, loadListener);
            }
        });

        U.net.getChannel(new NetBase.OnResult<ChannelEnty>() {
            @Override
            public void onResult(boolean success, ChannelEnty result) {
                if (success) {
                    channelEnty = result;
                }

                loaded(success, loadListener);
            }
        });

    }


    /**
     * Synchronized because the intro and channel callbacks both call it. A failure from either
     * request reports false at once. True is reported only by the callback that finds both
     * entities set, which is the second success. If both requests fail, the listener is called
     * with false twice.
     */
    private synchronized static void loaded(boolean success, LoadListener loadListener) {
        if (!success) {
            if (loadListener != null) {
                loadListener.onLoad(false);
            }
        } else if (introEnty != null && channelEnty != null && loadListener != null) {

            if (loadListener != null) {
                loadListener.onLoad(true);
            }
        }
    }

    public static IntroEnty getIntroEnty() {
        return introEnty;
    }

    public static List<ChannelEnty.Channel> getChannelList() {
        if (channelEnty != null) {
            return channelEnty.getUseChannelList();
        }

        return null;
    }

    /**
     * Searches the used-channel list for the id and returns its position, falling back to 0 when
     * the id is absent. For example, ids [5, 9, 12] give 1 for id 9 and 0 for id 7. The channel
     * data must be loaded first.
     */
    public static int getChannelIndex(int id) {

        List<ChannelEnty.Channel> list = channelEnty.getUseChannelList();

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).id == id)
                return i;
        }

        return 0;
    }

    /**
     * Same search as getChannelIndex but returns the matching channel's krname. An unknown id
     * yields the first channel's krname, so the used-channel list must not be empty.
     */
    public static String getChannelName(int id) {

        List<ChannelEnty.Channel> list = channelEnty.getUseChannelList();

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).id == id)
                return list.get(i).krname;
        }


        return list.get(0).krname;
    }

    public static ChannelEnty.Channel getPlayChannel() {
        return playChannel;
    }

    public static void setPlayChannel(ChannelEnty.Channel ch) {

        UL.e("setPlayChannel", ch);

        playChannel = ch;
    }

    public static LiveChannelEnty getLiveChEnty() {
        return liveChEnty;
    }

    /**
     * Stores the new live data before broadcasting the change-channel action through the app
     * context, so receivers that call getLiveChEnty see the new value.
     */
    public static void setLiveChEnty(LiveChannelEnty liveChEnty) {
        DataManager.liveChEnty = liveChEnty;

        Intent intent = new Intent();
        intent.setAction("kr.co.melnovia.ACTION_CHANGE_CHANNEL");
        U.pCon.sendBroadcast(intent);
    }
}
