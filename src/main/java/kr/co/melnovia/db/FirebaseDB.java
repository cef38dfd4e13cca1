/*
 * Subscribes to one live channel node at a time, under the key "live_ch" plus the channel number,
 * and parses each change into a LiveChannelEnty for the caller. It can also keep an optional
 * second listener attached to whichever channel is current. refLiveCh and the two listener fields
 * are shared state. getLiveChannel detaches both listeners from the old reference before
 * switching, so updates stop coming from the previous node. setTestChInfo writes entries under the
 * same key scheme.
 */
package kr.co.melnovia.db;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.util.UL;

public class FirebaseDB extends Firebase{
    /**
     * Null until the first getLiveChannel call gets past the network check.
     */
    private DatabaseReference refLiveCh;
    private ValueEventListener valueEventListener;



    /**
     * 라이브채널 정보 가져오기
     */
    public void getLiveChannel(int ch, final OnResult<LiveChannelEnty> result) {
        // When offline, it returns without calling result and leaves the previous subscription in
        // place.
        if(!netChk()) return;
        if(refLiveCh != null && valueEventListener != null) {
            refLiveCh.removeEventListener(valueEventListener);
            if(valueEventListenerForLyrics != null) refLiveCh.removeEventListener(valueEventListenerForLyrics);
        }
        // For example, ch 3 reads the node "live_ch3".
        refLiveCh = database.getReference("live_ch"+ch);
        valueEventListener = getValueEvent(result, new OnData() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                LiveChannelEnty entyResult = null;
                try {
                    // If parsing throws, entyResult stays null; finally still hides progress and
                    // delivers it, so the caller gets null.
                    entyResult = dataSnapshot.getValue(LiveChannelEnty.class);
                    UL.e(entyResult);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    result.showProgress(false);
                    result.onResult(entyResult);
                }
            }
        });
        refLiveCh.addValueEventListener(valueEventListener);
        // The lyrics listener follows the subscription to the new reference.
        if(valueEventListenerForLyrics != null) refLiveCh.addValueEventListener(valueEventListenerForLyrics);
    }

    private ValueEventListener valueEventListenerForLyrics = null;
    /**
     * Detaches only the secondary listener. With no channel read yet it was never attached.
     */
    public void removeListener() {
        if(valueEventListenerForLyrics != null) {
            if(refLiveCh != null) refLiveCh.removeEventListener(valueEventListenerForLyrics);
            valueEventListenerForLyrics = null;
        }
    }

    /**
     * The listener is stored even with no channel subscribed, but it is attached only after
     * getLiveChannel has run. getLiveChannel moves it to each new channel.
     */
    public void addListener(ValueEventListener lyricsListener) {
        valueEventListenerForLyrics = lyricsListener;
        if(refLiveCh != null && valueEventListener != null) refLiveCh.addValueEventListener(valueEventListenerForLyrics);
    }

    public void setTestChInfo(List<LiveChannelEnty> enties) {
        for(LiveChannelEnty enty : enties) {
            // Overwrites the root child "live_ch" plus channelId. Because getLiveChannel reads
            // that same key, a subscribed listener on that channel also fires.
            database.getReference().child("live_ch"+enty.channelId).setValue(enty);
        }
    }
}
