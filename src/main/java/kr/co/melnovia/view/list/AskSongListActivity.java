/*
 * Shows the song requests for the current live channel and corner, lets a signed-in user post a
 * new request, and toggles a larger text size for the list. init creates the binding that layout,
 * main and click all use, so it has to run first. main fetches the list and, on success, builds a
 * fresh adapter and applies the stored text-size flag. A successful post calls main again so the
 * list reloads. The text-size flag is kept in isBigText and saved under the same preference key
 * that main reads back.
 */
package kr.co.melnovia.view.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityReqmusicListBinding;
import kr.co.melnovia.enty.AskSongEnty;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.login.LoginActivity;
import kr.co.melnovia.view_support.adapter.AskSongListAdapter;
import kr.co.melnovia.view_support.base.BaseAct;

public class AskSongListActivity extends BaseAct implements View.OnClickListener {
    private ActivityReqmusicListBinding bind;
    private AskSongListAdapter adapter;
    private List<AskSongEnty.AskSong> askSongList = new ArrayList<>();
    /**
     * True when the list shows large text; stays false until the first successful load in main
     * reads it from preferences.
     */
    private boolean isBigText;

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_reqmusic_list);
        bind.setClick(this);
    }

    @Override
    public void layout() {
        bind.reqmusicTextSizeBtn.setOnClickListener(this);
    }

    @Override
    public void main() {
        LiveChannelEnty data = U.data.getLiveChEnty();
        // The list is keyed by the live channel and corner plus the member id; on failure the
        // screen keeps whatever adapter it had, or none.
        U.net.getAskSong(data.channelId, data.cornerId, U.pref.getMbId(), new NetBase.OnResult<AskSongEnty>(pCon) {
            @Override
            public void onResult(boolean result, AskSongEnty enty) {
                if(!result)
                    return;

                askSongList = enty.list;
                adapter = new AskSongListAdapter(pCon, askSongList);
                bind.listview.setAdapter(adapter);

                // Read only after a successful load, and a toggle made earlier has already been
                // saved, so this read agrees with it.
                isBigText = U.getBooleanSharedPreferences("isBigAskSongListActivity");
                // The button shows the size it would switch to: the small-font icon while text is
                // big, the big-font icon otherwise.
                if (isBigText)
                    bind.reqmusicTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_small));
                else
                    bind.reqmusicTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_big));
                adapter.setTextSize(isBigText);
            }
        });
    }

    @Override
    public void click(int id) {
        switch (id) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgWrite:
                // Checked in order: no member id sends the user to login, then empty input is
                // refused, and only then is the request posted.
                if (U.isEmpty(U.pref.getMbId())) {
                    U.toast("로그인 후에 등록하세요.");
                    U.move(LoginActivity.class);
                } else if (U.isEmpty(bind.editTalk)) {
                    U.toast("음악신청 내용을 입력하세요.");
                } else {
                    // The post goes to the play channel's id, while the list in main is fetched by
                    // the live channel.
                    ChannelEnty.Channel playCh = U.data.getPlayChannel();
                    try {
                        U.net.regAskSong(playCh.id, U.pref.getMbId(), U.text(bind.editTalk), new NetBase.OnResult<ResultEnty>(pCon) {
                            @Override
                            public void onResult(boolean result, ResultEnty enty) {
                                if (result && enty.result) {
                                    U.toast("음악신청을 등록했습니다.");
                                    bind.editTalk.setText("");
                                    U.hideKeyboard(bind.editTalk);
                                    // Reloading builds a new adapter and reapplies the saved text
                                    // size, so the posted request shows up.
                                    main();
                                } else {
                                    U.toast("음악신청 등록에 실패했습니다.");
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Covers exceptions thrown out of the regAskSong call itself; a failed
                        // response arrives through onResult instead.
                        U.toast("Services error!!!. Please try again.");
                    }
                }
                break;
            case R.id.reqmusic_text_size_btn:
                isBigText = !isBigText;
                if (isBigText)
                    bind.reqmusicTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_small));
                else
                    bind.reqmusicTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_big));
                // the adapter only exists once the list has loaded
                if (adapter != null)
                    adapter.setTextSize(isBigText);
                // Saved under the key main reads, so the choice holds across the next load and the
                // next visit.
                U.saveSharedPreferences("isBigAskSongListActivity", isBigText);
                break;
        }
    }
}
