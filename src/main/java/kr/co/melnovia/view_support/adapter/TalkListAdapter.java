/*
 * Shows channel talk messages as rows with a level icon based on the author's points, an
 * account-type icon, a nickname, an HTML message and a date, plus report and delete actions.
 * getView binds each row and reuses the binding stored in a recycled view's tag. changeTextSize
 * sets a flag that every bind reads, then redraws the list. Delete goes through a confirmation
 * dialog and a network call. On success it removes the message from the list reference the adapter
 * was given, so the caller's list changes as well.
 */
package kr.co.melnovia.view_support.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ItemTalkBinding;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.enty.TalkEnty;
import kr.co.melnovia.listener.ClickListener;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_logic.main.MyTagHandler;
import kr.co.melnovia.view_support.dialog.Dialog_Del_MyMusic;

public class TalkListAdapter extends BaseAdapter {
    private Context pCon;
    private List<TalkEnty.Talk> talkList;
    /**
     * Starts false, so rows use the small sizes until changeTextSize(true) is called.
     */
    private boolean isLargeText;

    public TalkListAdapter(Context pCon, List<TalkEnty.Talk> talkList) {
        isLargeText = false;
        this.pCon = pCon;
        this.talkList = talkList;
        if (talkList == null) {
            this.talkList = new ArrayList<>();
        }
    }

    public void changeTextSize(boolean isLargeText) {
        this.isLargeText = isLargeText;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return talkList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemTalkBinding b;
        if(convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talk, parent, false);
            b = DataBindingUtil.bind(view);
            convertView = b.getRoot();
            convertView.setTag(b);
        }else{
            b = (ItemTalkBinding)convertView.getTag();
        }

        b.getRoot().setBackgroundColor(U.getColorRes(position % 2 == 0 ?  R.color.bg : R.color.white));

        // The entry is final so the report and delete listeners created below can capture it.
        final TalkEnty.Talk talkEnty = talkList.get(position);
        setLevelImg(b.imgLevel, talkEnty.getAccountPoint());
        b.imgAccountType.setImageResource(getAccountTypeImg(talkEnty.accountType));
        b.txtNickname.setText(talkEnty.nickname);
        // The report button opens an AlertDialog to confirm. Confirming shows a completion toast,
        // and cancelling does nothing.
        b.btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(pCon);
                builder.setTitle("신고");
                builder.setMessage(talkEnty.nickname + " 사용자를 신고하시겠습니까?");
                builder.setPositiveButton("신고", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(pCon, "신고가 완료 되었습니다.", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // The four-argument Html.fromHtml with a mode flag exists only from API 24 (N), so older
        // devices use the three-argument form. Both pass MyTagHandler to handle tags the framework
        // doesn't handle itself.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            b.txtMessage.setText(Html.fromHtml(talkEnty.message, null, new MyTagHandler()));
        }else{
            b.txtMessage.setText(Html.fromHtml(talkEnty.message, Html.FROM_HTML_MODE_LEGACY, null, new MyTagHandler()));
        }
        b.txtDate.setText(talkEnty.date);

        // Explicit sizes in both branches keep a recycled row from carrying over the other mode's
        // size: 16 sp for all three texts when large, 10 sp otherwise.
        if (isLargeText) {
            b.txtNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            b.txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            b.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            b.txtNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            b.txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            b.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }

        // The delete icon is visible only when delete_href is true. It is set on every bind so a
        // recycled row doesn't keep the previous row's state.
        b.imgDelete.setVisibility(!talkEnty.delete_href ? View.GONE : View.VISIBLE);

        // The binding's click variable handles delete. The confirmation dialog's OK button calls
        // delCTalk with the playing channel's id, the stored member id and the message's wr_id.
        b.setClick(new ClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_Del_MyMusic.with(pCon).setOK(new DialogClickListener() {
                    @Override
                    public void onClick() {
                        U.net.delCTalk(U.data.getPlayChannel().id, U.pref.getMbId(), talkEnty.wr_id, new NetBase.OnResult<ResultEnty>(pCon) {
                            @Override
                            public void onResult(boolean isSuccess, ResultEnty r) {
                                // r.result is read only when isSuccess is true, because && stops at a
                                // failed call.
                                if(isSuccess && r.result) {
                                    U.toast("삭제에 성공했습니다.");
                                    // Removing by object rather than by position finds the
                                    // captured entry even if earlier rows were removed after this
                                    // row was bound. notifyDataSetChanged then rebinds the visible
                                    // rows.
                                    talkList.remove(talkEnty);
                                    notifyDataSetChanged();
                                }else{
                                    U.toast("삭제에 실패했습니다.");
                                }
                            }
                        });
                    }
                }).show();
            }
        });
        return convertView;
    }


    /**
     * Picks the level icon from the points: under 2 hides the image, under 100 is level 1, under
     * 500 level 2, under 1000 level 3, and anything higher level 4. For example, 250 points shows
     * level 2. Visibility is reset to VISIBLE first so an image hidden for a low score in a
     * recycled row appears again.
     */
    private void setLevelImg(ImageView img, int point) {
        img.setVisibility(View.VISIBLE);
        if       (point < 2)    img.setVisibility(View.GONE);
        else if (point < 100)  img.setImageResource(R.drawable.icon_level1);
        else if (point < 500)  img.setImageResource(R.drawable.icon_level2);
        else if (point < 1000) img.setImageResource(R.drawable.icon_level3);
        else if (point >= 1000) img.setImageResource(R.drawable.icon_level4_2);
    }

    /**
     * Maps the account type string to a login icon in two steps: first to a code from 0 to 5, then
     * to a drawable. A string not listed keeps code -1 and falls to the default, which is the same
     * phone icon used for "mobile".
     */
    private int getAccountTypeImg(String accountType) {
        int login = -1;
        switch (accountType) {
            case "naver":
                login = 0;
                break;
            case "kakao":
                login = 1;
                break;
            case "facebook":
                login = 2;
                break;
            case "twitter":
                login = 3;
                break;
            case "pc":
                login = 4;
                break;
            case "mobile":
                login = 5;
                break;
        }

        switch (login) {
            case 0:
                return R.drawable.icon_login_naver;
            case 1:
                return R.drawable.icon_login_kakao;
            case 2:
                return R.drawable.icon_login_facebook;
            case 3:
                return R.drawable.icon_login_twitter;
            case 4:
                return R.drawable.icon_login_pc;
            case 5:
                return R.drawable.icon_login_phone;

            default:
                return R.drawable.icon_login_phone;
        }

    }
}
