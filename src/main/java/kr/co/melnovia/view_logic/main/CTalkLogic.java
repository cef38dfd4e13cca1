/*
 * Cycles chat messages through a text switcher on the main screen, sliding each one up from the
 * bottom. refreshCTalk fetches the list for the play channel, and switchText shows the next
 * message and posts message 2 on the supplied handler with a 2000 ms delay. talkIndex and talkList
 * are shared by both methods: reaching the end of the list triggers a re-fetch, and an empty list
 * clears the text and cancels the pending message.
 */
package kr.co.melnovia.view_logic.main;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityMainBinding;
import kr.co.melnovia.enty.TalkEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.util.unleak.UnLeakHandler;

public class CTalkLogic {

    private Activity pAct;
    private ActivityMainBinding bind;

    private UnLeakHandler mHandler;

    private List<TalkEnty.Talk> talkList = new ArrayList<>();
    /**
     * Starts at -1 so the increment in switchText shows index 0 first.
     */
    private int talkIndex = -1;

    public CTalkLogic(Activity pAct, ActivityMainBinding bind, UnLeakHandler mHandler){
        this.pAct = pAct;
        this.bind = bind;
        this.mHandler = mHandler;

        init();
    }

    private void init(){
        final LayoutInflater inflater = LayoutInflater.from(pAct);
        bind.txtSwitchTalk.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return inflater.inflate(R.layout.item_text, null);
            }
        });
        Animation in = AnimationUtils.loadAnimation(pAct, R.anim.slide_up_from_bottom);
        Animation out = AnimationUtils.loadAnimation(pAct, R.anim.slide_up_to_top);
        bind.txtSwitchTalk.setInAnimation(in);
        bind.txtSwitchTalk.setOutAnimation(out);
    }

    public void refreshCTalk() {
        U.net.getCTalk(U.data.getPlayChannel().id, U.pref.getMbId(), 20, new NetBase.OnResult<TalkEnty>() {
            @Override
            public void onResult(boolean success, TalkEnty result) {
                if (success){
                    // Reset so the next switchText lands on index 0; on failure the cleared list
                    // sends switchText into its empty branch, stopping the cycle.
                    talkIndex = -1;
                    talkList = result.list;
                }else {
                    talkList.clear();
                }
                switchText();
            }
        });
    }

    public void switchText(){
        ++talkIndex;

        // With nothing to show, the pending message 2 is cancelled, so the cycle stays stopped
        // until refreshCTalk runs again.
        if (talkList.size() == 0){
            talkList.clear();
            bind.txtSwitchTalk.setText("");
            mHandler.removeMessages(2);
            return;
        }

        // Past the end the list is fetched again rather than wrapped. For example, with 3 messages
        // index 3 triggers refreshCTalk, whose success sets -1 so the next shown index is 0.
        if (talkIndex >= talkList.size()){
            talkIndex = 0;
            refreshCTalk();
            return;
        }

        // The Html.fromHtml overload taking a flags argument exists only from Android N; both
        // paths use MyTagHandler.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            bind.txtSwitchTalk.setText(Html.fromHtml(talkList.get(talkIndex).message, null, new MyTagHandler()));
        }else {
            bind.txtSwitchTalk.setText(Html.fromHtml(talkList.get(talkIndex).message, Html.FROM_HTML_MODE_LEGACY, null, new MyTagHandler()));
        }
        // Removing first leaves at most one pending message 2.
        mHandler.removeMessages(2);
        mHandler.sendEmptyMessageDelayed(2, 2000);
    }
}
