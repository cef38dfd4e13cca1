/*
 * Shows the notice list, lets the user open a notice or switch to larger text, and handles
 * launches that come from a notification. The list is fetched in main() and again on every
 * onResume(), each time replacing noticeList and the adapter, and onPause() empties the list. The
 * notice named by service.noticeId is opened automatically: on first launch when the intent has
 * the fromNotification extra, and after onNewIntent() when the fromNotification preference was
 * set. Opening it sets noticeId to 0, and the back button uses that 0 to return to MainActivity. A
 * URL stored in the mainWeburl preference is opened once in an external viewer and then cleared.
 */
package kr.co.melnovia.view.leftmenu;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityNoticeBinding;
import kr.co.melnovia.enty.NoticeEnty;
import kr.co.melnovia.fcm.FirebaseMessagingService;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.MainActivity;
import kr.co.melnovia.view_support.adapter.NoticeListAdapter;
import kr.co.melnovia.view_support.base.BaseAct;

public class NoticeActivity extends BaseAct implements View.OnClickListener{
    private ActivityNoticeBinding bind;
    private List<NoticeEnty.Notice> noticeList = new ArrayList<>();
    private NoticeListAdapter adapter;
    private boolean isFromNoti;
    /**
     * Saved in the isBigNoticeActivity preference and applied to each new adapter.
     */
    private boolean isBigText;

    /**
     * Only its noticeId field is used here, to find and mark the notice opened from a
     * notification.
     */
    FirebaseMessagingService service = new FirebaseMessagingService();
    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        bind.setClick(this);
    }

    @Override
    public void layout() {

        // listener
        bind.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the notice at the tapped row, taken from the list currently held.
                U.move(NoticeDetailActivity.class, noticeList.get(position));
            }
        });
        bind.noticeTextSizeBtn.setOnClickListener(this);

    }

    @Override
    public void main() {
        getNoticeList();
        // The preference is cleared right after, so the URL opens only once, in whichever of
        // main() or onNewIntent() sees it first.
        if (!U.getSharedPreferences("mainWeburl").equalsIgnoreCase("")) {

            Log.d("mainmain", U.getSharedPreferences("mainWeburl")+ " --");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(U.getSharedPreferences("mainWeburl"))));
        }
        U.saveSharedPreferences("mainWeburl","");

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isFromNoti = intent.hasExtra("fromNotification");
        // isFromNoti ends up holding the preference value, and the preference is reset to false
        // below so it applies only once.
        isFromNoti = U.getBooleanSharedPreferences("fromNotification");
        if (!U.getSharedPreferences("mainWeburl").equalsIgnoreCase("")) {

            Log.d("mainmain", U.getSharedPreferences("mainWeburl")+ " --");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(U.getSharedPreferences("mainWeburl"))));
        }
        U.saveSharedPreferences("mainWeburl","");
        U.saveSharedPreferences("fromNotification",false);
        U.saveSharedPreferences("id",0);
    }


    @Override
    public void click(@IdRes int id) {
        switch (id) {
            case R.id.imgBack:
                // noticeId is 0 only after a notice was opened from a notification. In that case
                // back also starts MainActivity and sets noticeId to -1 so this does not repeat.
                if (service.noticeId == 0) {
                    finish();
                    U.move(MainActivity.class);
                    service.noticeId = -1;
                } else {
                    finish();
                }
                break;
            case R.id.notice_text_size_btn:
                isBigText = !isBigText;

                // The icon shows the size the next tap switches to: the small icon while the text
                // is big.
                if (isBigText) {
                    bind.noticeTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_small));
                } else {
                    bind.noticeTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_big));
                }

                // the adapter only exists once the list has loaded
                if (adapter != null)
                    adapter.setTextSize(isBigText);

                U.saveSharedPreferences("isBigNoticeActivity", isBigText);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNoticeListOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Emptied when the screen leaves the foreground; onResume() fetches the list again.
        noticeList.clear();
    }

    private void getNoticeList() {
        U.net.getNotice(new NetBase.OnResult<NoticeEnty>(pCon) {
            @Override
            public void onResult(boolean success, NoticeEnty enty) {
                if(success) {
                    noticeList = enty.list;
                    adapter = new NoticeListAdapter(pCon, noticeList);
                    bind.listview.setAdapter(adapter);

                    openNoticeDetail();

                    // With EXTRA set to 1000 in the launch intent and a non-empty list, the first
                    // notice opens directly.
                    if (getIntent().getIntExtra("EXTRA", 0) == 1000 && noticeList != null && noticeList.size() > 0) {
                        U.move(NoticeDetailActivity.class, noticeList.get(0));
                    }

                    // Read after the fetch so the stored size is applied to the adapter built for
                    // this result.
                    isBigText = U.getBooleanSharedPreferences("isBigNoticeActivity");

                    if (isBigText) {
                        bind.noticeTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_small));
                    } else {
                        bind.noticeTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_big));
                    }

                    adapter.setTextSize(isBigText);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getNoticeListOnResume() {
        U.net.getNotice(new NetBase.OnResult<NoticeEnty>(pCon) {
            @Override
            public void onResult(boolean success, NoticeEnty enty) {
                if(success) {
                    noticeList = enty.list;
                    adapter = new NoticeListAdapter(pCon, noticeList);
                    bind.listview.setAdapter(adapter);
                    // Uses the isBigText already in memory rather than reading the preference
                    // again.
                    adapter.setTextSize(isBigText);

                    openNoticeDetailOnResume();

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * notification bar didSelectRowAt action.
     */
    private void openNoticeDetail() {
        // The extra is removed so a later fetch on the same intent does not open the notice again.
        if (getIntent().hasExtra("fromNotification")) {
            getIntent().removeExtra("fromNotification");
            int id = service.noticeId;

            // Every entry whose id equals noticeId opens a detail screen, so repeated ids would
            // open several.
            for (int i = 0; i < noticeList.size(); i++) {
                if (id == noticeList.get(i).id) {
                    U.move(NoticeDetailActivity.class, noticeList.get(i));
                    service.noticeId = 0;
                }
            }
        }
    }

    /**
     * notification bar didSelectRowAt action.
     */
    private void openNoticeDetailOnResume() {
        // Driven by the flag set in onNewIntent() and cleared here, so each notification opens its
        // notice once.
        if (isFromNoti) {
            getIntent().removeExtra("fromNotification");
            isFromNoti=false;
            int id = service.noticeId;

            for (int i = 0; i < noticeList.size(); i++) {
                if (id == noticeList.get(i).id) {
                    U.move(NoticeDetailActivity.class, noticeList.get(i));
                    service.noticeId = 0;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this screen and starts MainActivity.
        super.onBackPressed();
        finish(); // goto MainActivity
        U.move(MainActivity.class);
    }
}
