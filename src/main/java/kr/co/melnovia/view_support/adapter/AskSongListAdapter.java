/*
 * Fills a list view with song-request chat rows from a list of AskSong entries. Each row shows a
 * level badge, an account-type icon, the nickname, an HTML message and a date, all sized by one
 * shared big-text flag. A delete icon appears only when the entry allows it. The report button
 * asks for confirmation. Delete confirms, calls the server with the playing channel's id, the
 * member id and the entry's wr_id, and on success drops the entry and redraws.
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
import kr.co.melnovia.enty.AskSongEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.listener.ClickListener;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_logic.main.MyTagHandler;
import kr.co.melnovia.view_support.dialog.Dialog_Del_MyMusic;

public class AskSongListAdapter extends BaseAdapter {

	private Context pCon;
	private List<AskSongEnty.AskSong> askSongList;
	private boolean isBigText;

	public AskSongListAdapter(Context pCon, List<AskSongEnty.AskSong> askSongList) {
		this.pCon = pCon;
		this.askSongList = askSongList;
		// A null list becomes an empty one, so getCount and getView never touch null.
		if (askSongList == null)
			this.askSongList = new ArrayList<>();
	}

	/**
	 * Applies to every row on the redraw that notifyDataSetChanged requests.
	 */
	public void setTextSize(boolean isBigText) {
		this.isBigText = isBigText;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return askSongList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the AskSong entry; code that needs the entry must index
		// the list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemTalkBinding bind;
		// New rows store their binding in the view tag and recycled rows fetch it back, so every
		// field below is set again on each call to replace the previous item's data.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talk, parent, false);
			bind = DataBindingUtil.bind(convertView);
			convertView.setTag(bind);
		} else bind = (ItemTalkBinding) convertView.getTag();

		// Row colours alternate by position: even rows get bg and odd rows white.
		bind.getRoot().setBackgroundColor(U.getColorRes(position % 2 == 0 ? R.color.bg : R.color.white));
		final AskSongEnty.AskSong askSongEnty = askSongList.get(position);

		setLevelImg(bind.imgLevel, askSongEnty.getAccountPoint());
		bind.imgAccountType.setImageResource(getAccountTypeImg(askSongEnty.accountType));
		bind.txtNickname.setText(askSongEnty.nickname);

		// Listeners are replaced on every bind, so a recycled row acts on the entry it now shows.
		bind.btnReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(pCon);
				alertDialog.setTitle("신고");
				alertDialog.setMessage(askSongEnty.nickname + " 사용자를 신고하시겠습니까?");
				alertDialog.setPositiveButton("신고", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Toast.makeText(pCon, "신고가 완료 되었습니다.", Toast.LENGTH_SHORT).show();
					}
				});
				alertDialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				alertDialog.show();

			}
		});
		// The Html.fromHtml overload with flags exists only from API 24 (N), so older devices use
		// the one without flags; both pass MyTagHandler for tags the parser does not handle
		// itself.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
			bind.txtMessage.setText(Html.fromHtml(askSongEnty.message, null, new MyTagHandler()));
		else
			bind.txtMessage.setText(Html.fromHtml(askSongEnty.message, Html.FROM_HTML_MODE_LEGACY, null, new MyTagHandler()));
		bind.txtDate.setText(askSongEnty.date);

		// Big text sets 16sp on all three text views, and otherwise they get 10sp. Both branches
		// set every view because rows are recycled.
		if (isBigText) {
			bind.txtNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
			bind.txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
			bind.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
		} else {
			bind.txtNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
			bind.txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
			bind.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
		}

		bind.imgDelete.setVisibility(askSongEnty.delete_href ? View.VISIBLE : View.GONE);
		bind.setClick(new ClickListener() {
			@Override
			public void onClick(View view) {
				Dialog_Del_MyMusic.with(pCon).setOK(new DialogClickListener() {
					@Override
					public void onClick() {
						// The channel id is read when OK is pressed, not when the row was bound.
						U.net.delAskSong(DataManager.getPlayChannel().id, U.pref.getMbId(), askSongEnty.wr_id, new NetBase.OnResult<ResultEnty>(pCon) {
							@Override
							public void onResult(boolean isSuccess, ResultEnty resp) {
								// Success needs both a completed call and a true result flag;
								// because of short-circuiting, resp is read only when isSuccess is
								// true.
								if(isSuccess && resp.result) {
									U.toast("삭제에 성공했습니다.");
									// The item itself is removed, as the row's bound position may have moved since.
									askSongList.remove(askSongEnty);
									notifyDataSetChanged();
								} else U.toast("삭제에 실패했습니다.");
							}
						});
					}
				}).show();
			}
		});

		return convertView;
	}

	/* 회원레벨 이미지 변경 */
	private void setLevelImg(ImageView imageView, int level) {
		// Visibility is reset first because a recycled row may have been hidden by a low level.
		imageView.setVisibility(View.VISIBLE);
		// Level bands: below 2 is hidden, 2–99 is level1, 100–499 is level2, 500–999 is level3,
		// and 1000 and up is level4_2. For example, 250 shows icon_level2.
		if (level < 2) imageView.setVisibility(View.GONE);
		else if (level < 100) imageView.setImageResource(R.drawable.icon_level1);
		else if (level < 500) imageView.setImageResource(R.drawable.icon_level2);
		else if (level < 1000) imageView.setImageResource(R.drawable.icon_level3);
		else if (level >= 1000) imageView.setImageResource(R.drawable.icon_level4_2);
	}

	/* 계정 유형 이미지 반환 */
	private int getAccountTypeImg(String accountType) {
		// Unknown types fall back to the phone icon, the same as mobile; a null accountType throws
		// NullPointerException from the string switch.
		switch (accountType) {
			case "naver":
				return R.drawable.icon_login_naver;
			case "kakao":
				return R.drawable.icon_login_kakao;
			case "facebook":
				return R.drawable.icon_login_facebook;
			case "twitter":
				return R.drawable.icon_login_twitter;
			case "pc":
				return R.drawable.icon_login_pc;
			case "mobile":
				return R.drawable.icon_login_phone;
			default:
				return R.drawable.icon_login_phone;
		}
	}
}
