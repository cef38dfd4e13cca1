/*
 * Runs the intro screen. On every start it increments a stored launch counter, then shows a terms
 * dialog if there is no guest id; otherwise it requests the phone-state permission. Once
 * permission is held, DataManager loads intro data, and initLayout shows either the intro image
 * and word or, on every Nth launch, a payment promo. It then schedules message 0 on mHandler. That
 * message, the close button or back (once loading has ended) finishes this screen and moves to
 * MainActivity.
 */
package kr.co.melnovia.view;

import android.Manifest;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityIntroBinding;
import kr.co.melnovia.enty.IntroEnty;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.listener.LoadListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.billing.BillUtil;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.util.unleak.UnLeakHandler;
import kr.co.melnovia.view_support.base.BaseAct;
import kr.co.melnovia.view_support.dialog.Dialog_Confirm_Terms;

public class IntroActivity extends BaseAct {
	private ActivityIntroBinding bind;
	private BillUtil billUtil;

	/**
	 * Taken from introPayShowNum. While it is 0, which is also its value before data loads,
	 * isPayment is always false.
	 */
	private int PAYMENT_COUNT = 0;
	private int PAYMENT_INTERVAL;

	/**
	 * Defaults to 5000 ms and is overwritten with the server's view time. Because it is static,
	 * the value carries over to later instances.
	 */
	private static int INTERVAL = 5000;

	private String PAYMENT_TITLE;
    private boolean isCancel = false;

    /**
     * Worked trace: with PayCount 6 and PAYMENT_COUNT 3, 6 % 3 == 0, so the result is true. With 7
     * it is false. The zero checks keep the modulo from dividing by zero.
     */
    private boolean isPayment() {
		int payCount = U.getIntegerSharedPreferences("PayCount");
		boolean showPayment=false;
		if(payCount!=0 && PAYMENT_COUNT!=0) {
			showPayment = payCount%PAYMENT_COUNT==0;
		}
		return showPayment;
	}

	private UnLeakHandler mHandler = new UnLeakHandler(new UnLeakHandler.OnHandle() {

		@Override
		public void handleMessage(Message msg) {
			finish();


            // isCancel is set by back, and then the move is made with no extra argument. Otherwise
            // the promo case passes 500 to U.move.
            if(isPayment() && isCancel) {
                U.move(MainActivity.class);
            }else if(isPayment()){
                U.move(MainActivity.class, 500);
            }else{

                U.move(MainActivity.class);
            }
		}
	});

	@Override
	public void init() {
		bind = DataBindingUtil.setContentView(this, R.layout.activity_intro);
		bind.setClick(this);
		billUtil = new BillUtil(pAct, "ccastcokr.month.2000", null);
		showConfirmDialog();
		// The counter rises on every init, before the dialog or permission result. The first
		// launch stores 1.
		U.saveSharedPreferences("PayCount", U.getIntegerSharedPreferences("PayCount") + 1);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Data loads only when U.resultPermission returns true.
		if (U.resultPermission(pAct, requestCode, permissions, grantResults)) loadData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Asks for the permission again on return and loads when U.requestPermission returns true.
		if (U.requestPermission(pAct, new String[]{Manifest.permission.READ_PHONE_STATE})) loadData();
	}

	@Override
	public void layout() {
		U.setColorFilter(R.color.popup, bind.progressBar.getIndeterminateDrawable());
	}

	@Override
	public void main() {
		// Subscribes this device to the "notice" messaging topic.
		FirebaseMessaging.getInstance().subscribeToTopic("notice");
	}

	@Override
	public void click(int id) {
		switch (id) {
		// Close leaves at once. Any pending message 0 is removed later in onDestroy.
		case R.id.imgClose:
			finish();
            U.move(MainActivity.class);

			return;
		}


		// Every other clicked id takes this path, with the same branch on isPayment as the handler
		// uses.
		if (isPayment()) {
			finish();
			U.move(MainActivity.class, 500);
		}else{
			finish();
			U.move(MainActivity.class);
		}


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing message 0 keeps the handler from finishing and moving after this screen is
		// destroyed.
		mHandler.removeMessages(0);
	}

	@Override
	public void onBackPressed() {
		// Back is ignored until loading ends and imgClose is shown. super is never called, so back
		// alone never closes the screen.
		if(bind.imgClose.getVisibility() == View.VISIBLE) {
			mHandler.removeMessages(0);
			// The delayed message is replaced with an immediate one. isCancel is set right after
			// it is queued.
			mHandler.sendEmptyMessage(0);
            isCancel = true;
		}
	}

	private void showConfirmDialog() {
		// An empty guest id means the terms dialog comes first. OK requests the permission, and
		// cancel goes to FinishActivity.
		if (U.isEmpty(U.pref.getGuestMbId())) {
			Dialog_Confirm_Terms.with(pCon)
					.setOK(new DialogClickListener() {
						@Override
						public void onClick() {
							if (U.requestPermission(pAct, new String[]{Manifest.permission.READ_PHONE_STATE}))
								loadData();
						}
					})
					.setCancel(new DialogClickListener() {
						@Override
						public void onClick() {
							U.moveClear(FinishActivity.class);
						}

					})
					.show();
		}else{
			if (U.requestPermission(pAct, new String[]{Manifest.permission.READ_PHONE_STATE}))
				loadData();
		}
	}

	private void loadDataConfirm() {
		UL.e("오호호");
		UL.e("getGuestMbId",U.pref.getGuestMbId());
		// Same dialog as showConfirmDialog, but OK and the non-empty case load data directly, with
		// no permission request.
		if (U.isEmpty(U.pref.getGuestMbId())) {
			Dialog_Confirm_Terms.with(pCon)
			.setOK(new DialogClickListener() {
				@Override
				public void onClick() {
                    loadData();
				}
			})
			.setCancel(new DialogClickListener() {
				@Override
				public void onClick() {
					U.moveClear(FinishActivity.class);
				}

			})
			.show();
		} else {
            loadData();
        }
	}

	private void loadData() {
		DataManager.loadData(new LoadListener() {
			@Override
			public void onLoad(boolean isSuccess) {
				if (isSuccess) {
					initLayout();
				} else {
					U.toast("서버통신이 실패했습니다.");
					finish();
				}
				// The close button becomes visible on success and on failure.
				bind.imgClose.setVisibility(View.VISIBLE);
			}
		});
	}

	private void initLayout() {
		IntroEnty enty = DataManager.getIntroEnty();
		if (enty == null) {
			U.toast("서버통신이 실패했습니다.");
			finish();
			return;
		}

		U.glide(bind.imgIntro, enty.introImageUrl);
		bind.txtWord.setText(enty.introWord);

		// The server values replace the defaults and feed isPayment and the delay chosen below.
		INTERVAL = DataManager.getIntroEnty().intropageViewTime;

		PAYMENT_COUNT = DataManager.getIntroEnty().introPayShowNum;
		PAYMENT_INTERVAL = DataManager.getIntroEnty().introPayShowTime;
		PAYMENT_TITLE = DataManager.getIntroEnty().introPayTitle;

		Log.d("PAYMENT_INTERVAL", "PAYMENT_INTERVAL = " + PAYMENT_INTERVAL);

		if (isPayment()) {
			// A title that contains "http" is loaded as an image, and one that also contains
			// ".gif" goes through glideintro. Any other title is shown as plain text in place of
			// the image.
			if(PAYMENT_TITLE.contains("http")){
				if(PAYMENT_TITLE.contains(".gif")){
					U.glideintro(this,bind.payImage, PAYMENT_TITLE);
				}else{
					U.glide(bind.payImage, PAYMENT_TITLE);
				}
			}else{
				bind.payImage.setVisibility(View.GONE);
				bind.payString.setText(PAYMENT_TITLE);
				bind.payString.setVisibility(View.VISIBLE);
			}
			bind.imgIntro.setVisibility(View.GONE);
			// The promo stays up for PAYMENT_INTERVAL ms; otherwise the intro waits INTERVAL ms.
			mHandler.sendEmptyMessageDelayed(0, PAYMENT_INTERVAL);
		}else{
			mHandler.sendEmptyMessageDelayed(0, INTERVAL);
		}




	}
}
