/*
 * Shows the chat messages of the channel now playing, posts new ones from a signed-in user and
 * toggles a larger text size for the list, all inside a scrolling parent. layout reads the saved
 * text-size flag before main runs its fetch, so the adapter main creates gets the right size as
 * soon as it exists. A successful post clears the input, hides the keyboard and calls main again
 * to reload the list. The size flag is shared by layout, main and click and saved under one
 * preference key.
 */
package kr.co.melnovia.view.list;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.FragmentTalkListBinding;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.enty.TalkEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.login.LoginActivity;
import kr.co.melnovia.view_support.adapter.TalkListAdapter;
import kr.co.melnovia.view_support.base.BaseFrag;

public class TalkListFragment extends BaseFrag implements View.OnClickListener {
    private FragmentTalkListBinding bind;
    private TalkListAdapter adapter;
    private List<TalkEnty.Talk> talkList = new ArrayList<>();
    /**
     * Starts false and is replaced in layout by the saved value.
     */
    private boolean isBigText = false;

    @Override
    public View init(LayoutInflater inf, ViewGroup parent) {
        bind = DataBindingUtil.inflate(inf, R.layout.fragment_talk_list, parent, false);
        bind.setClick(this);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        // keep the scrolling parent from stealing the list's touch events
        bind.listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                bind.listview.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bind.talkTextSizeBtn.setOnClickListener(this);

        // Loaded here rather than in main so the icon is right before any data arrives and main
        // can apply the flag directly.
        isBigText = U.getBooleanSharedPreferences("isBigTalkListFragment");
        if (isBigText)
            bind.talkTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_small));
        else
            bind.talkTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_big));
    }

    @Override
    public void main() {
        ChannelEnty.Channel data = U.data.getPlayChannel();
        // Fetches by the play channel's id and the member id; the third argument is passed as 0.
        U.net.getCTalk(data.id, U.pref.getMbId(), 0, new NetBase.OnResult<TalkEnty>(pCon) {
            @Override
            public void onResult(boolean result, TalkEnty enty) {
                if (result) {
                    talkList = enty.list;
                    adapter = new TalkListAdapter(pCon, talkList);
                    bind.listview.setAdapter(adapter);
                    // Each load makes a new adapter, so the current flag is applied to it every
                    // time.
                    adapter.changeTextSize(isBigText);
                }
            }
        });
    }

    @Override
    public void click(int id) {
        switch (id) {
            case R.id.talk_text_size_btn:
                isBigText = !isBigText;
                if (isBigText)
                    bind.talkTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_small));
                else
                    bind.talkTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_big));
                // the adapter only exists once the list has loaded
                if (adapter != null)
                    adapter.changeTextSize(isBigText);
                U.saveSharedPreferences("isBigTalkListFragment", isBigText);
                break;
            // Every clicked id other than the size button lands here and is treated as a post
            // request.
            default:
                // Input is checked before login, so an empty message never sends the user to the
                // login screen.
                if (U.isEmpty(bind.editTalk))
                    U.toast("씨톡 대화내용을 입력하세요.");
                else if (U.isEmpty(U.pref.getMbId())) {
                    U.toast("로그인 후에 등록하세요.");
                    U.move(LoginActivity.class);
                } else {
                    ChannelEnty.Channel data = U.data.getPlayChannel();
                    // Posts to the same play channel that main reads, so the reload after success
                    // shows the new message.
                    U.net.regCTalk(data.id, U.pref.getMbId(), U.text(bind.editTalk), new NetBase.OnResult<ResultEnty>(pCon) {
                        @Override
                        public void onResult(boolean result, ResultEnty enty) {
                            if (result && enty.result) {
                                U.toast("씨톡 대화를 등록했습니다.");
                                bind.editTalk.setText("");
                                U.hideKeyboard(bind.editTalk);
                                main();
                            } else {
                                U.toast("씨톡 대화 등록에 실패했습니다.");
                            }

                        }
                    });
                }
        }

    }

    private void openBottomSheet() {

    }
}
