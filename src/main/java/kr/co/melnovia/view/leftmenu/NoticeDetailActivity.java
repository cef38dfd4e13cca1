/*
 * Shows one notice passed in as a serialized extra, renders its HTML body with tappable links, and
 * switches between two text sizes kept in the isBigNoticeDetailActivity preference. layout() fills
 * the views and applies the stored size. main() passes the notice id to onNotice and only logs
 * success. click() toggles the size and saves it.
 */
package kr.co.melnovia.view.leftmenu;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityNoticeDetailBinding;
import kr.co.melnovia.enty.NoticeDetailEnty;
import kr.co.melnovia.enty.NoticeEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_logic.main.MyTagHandler;
import kr.co.melnovia.view_support.base.BaseAct;

public class NoticeDetailActivity extends BaseAct  implements View.OnClickListener {

    private ActivityNoticeDetailBinding bind;
    private NoticeEnty.Notice noticeEnty;
    private boolean isBigText;

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        bind.setClick(this);
    }

    @Override
    public void layout() {
        // Null when no notice was passed; the title, date and body then stay as laid out.
        noticeEnty = (NoticeEnty.Notice) getSerialExtra();

        if (noticeEnty != null) {
            bind.txtNoticeTitle.setText(noticeEnty.title);
            bind.txtDate.setText(noticeEnty.date);

            // Before API 24 only the overload without flags exists, and FROM_HTML_MODE_LEGACY
            // keeps the same legacy paragraph handling. MyTagHandler receives any tags that Html
            // does not handle itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                bind.txtContent.setText(Html.fromHtml(noticeEnty.content, null, new MyTagHandler()));
            } else {
                bind.txtContent.setText(Html.fromHtml(noticeEnty.content, Html.FROM_HTML_MODE_LEGACY, null, new MyTagHandler()));
            }

            // Without LinkMovementMethod the link spans would show but not respond to taps.
            bind.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        bind.noticeDetailTextSizeBtn.setOnClickListener(this);

        isBigText = U.getBooleanSharedPreferences("isBigNoticeDetailActivity");

        // Big text uses 18sp for the title, 16sp for the date and 18sp for the body; normal text
        // uses 14, 12 and 14sp. The icon shows the size the next tap switches to.
        if (isBigText) {
            bind.noticeDetailTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_small));
            bind.txtNoticeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            bind.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            bind.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            bind.noticeDetailTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_big));
            bind.txtNoticeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            bind.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bind.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    @Override
    public void main() {
        U.net.onNotice(String.valueOf(noticeEnty.id), new NetBase.OnResult<NoticeDetailEnty>(pCon) {
            @Override
            public void onResult(boolean success, NoticeDetailEnty enty) {
                if(success) {
                    Log.d("SJS_DEBUG", String.valueOf(success));
                }
            }
        });
    }

    @Override
    public void click(@IdRes int id) {
        switch (id) {
            case R.id.imgBack: // back button
                finish();
                break;
            case R.id.notice_detail_text_size_btn: // 폰트 크기 변경
                // Uses the same sizes as layout(), and the new choice is saved so the next notice
                // opened starts with it.
                isBigText = !isBigText;

                if (isBigText) {
                    bind.noticeDetailTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_small));
                    bind.txtNoticeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    bind.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    bind.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    bind.noticeDetailTextSizeBtn.setImageDrawable(getResources().getDrawable(R.drawable.set_font_big));
                    bind.txtNoticeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    bind.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    bind.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                U.saveSharedPreferences("isBigNoticeDetailActivity", isBigText);
                break;
        }
    }
}
