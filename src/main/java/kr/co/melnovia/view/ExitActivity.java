/*
 * Shows the exit screen, which carries either an ad-network banner or a server-supplied image
 * banner, and lets the user cancel, open the store page or confirm exit. main and layout both use
 * the binding created in init. The static onFinishAd callback is notified whenever the screen is
 * dismissed without exiting, and onDestroy clears it. Purchased users skip the banner, and the
 * button row is shown at once.
 */
package kr.co.melnovia.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityExitBinding;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.ad.AdUtil;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.base.BaseAct;

public class ExitActivity extends BaseAct implements AdUtil.AdCustomListener {
	private ActivityExitBinding bind;
	/**
	 * Static, so it is shared by every instance. After onDestroy sets it to null, a later
	 * ExitActivity has nothing to notify until another caller sets it again.
	 */
	public static OnFinishAd onFinishAd;
	/**
	 * Read from the "code" intent extra, with 0 as the default. The value 200 changes both main
	 * and the cancel button.
	 */
	private int code=0;

	@Override
	public void click() {
		MainActivity.isShowAutoAd = false;
		if (onFinishAd != null) {
			onFinishAd.onFinishedAd();
			finish();
		}
	}

	@Override
	public void init() {
		bind = DataBindingUtil.setContentView(this, R.layout.activity_exit);
		bind.setClick(this);
	}

	@Override
	public void main() {
		code = getIntent().getIntExtra("code", 0);

		// With code 200 the confirm, exit text and store buttons are hidden, so only the cancel
		// path is left.
		if(code==200){
			bind.txtOk.setVisibility(View.GONE);
			bind.exitText.setVisibility(View.GONE);
			bind.txtGooglePlay.setVisibility(View.GONE);
		}
	}

	@Override
	public void layout() {
		// The portrait lock is skipped on API level 26, and any exception from the call is
		// ignored.
		if(android.os.Build.VERSION.SDK_INT != 26){
			try {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} catch (Exception e){}
		}

		Log.d("is_purchased6",U.getSharedPreferences("is_purchased"));
		// The purchase flag is stored as text, and only the exact string "true" counts as
		// purchased.
		if (!U.getSharedPreferences("is_purchased").equals("true")) {
			U.ad.setListener(this);
			banner();
		}else{
			bind.layoutButton.setVisibility(View.VISIBLE);
		}

	}

	private void banner() {
		// The Wi-Fi IPv4 address is formatted as a dotted string and sent with each ad statistic.
		String ip = Formatter.formatIpAddress(((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo().getIpAddress());

		ImageView bannerView = findViewById(R.id.banner);
		bannerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap reports the event with a true flag. The link opens inside the result
				// callback whatever isSuccess says.
				U.net.setAdStat(true, ip, U.pref.getMbId(), "adpopup_ending", 5,new NetBase.OnResult<ResultEnty>(){
					@Override
					public void onResult(boolean isSuccess, ResultEnty enty) {
						Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse(U.data.getIntroEnty().adpopup_endingLink));
						startActivity (intent);
					}
				});

			}
		});

		// The server's adpopup_ending picks the mode: 0 is the network banner, 1 is the image
		// banner, and 2 alternates between them. Any other value shows no banner and leaves the
		// buttons as the layout defines them.
		if(U.data.getIntroEnty().adpopup_ending ==0) {
			U.ad.BANNER_BIG(bind.adContainer, actAction, new AdUtil.AdResult() {
				@Override
				public void result(boolean isSuccess) {
					// The buttons appear once the ad attempt ends, whether it succeeded or failed.
					bind.layoutButton.setVisibility(View.VISIBLE);

				}
			});
		}
		else if(U.data.getIntroEnty().adpopup_ending ==1) {
			Glide.with(this).load(U.data.getIntroEnty().adpopup_endingImg).into(bannerView);
			bind.layoutButton.setVisibility(View.VISIBLE);
			// The image impression is reported with a false flag, and the result is ignored.
			U.net.setAdStat(false, ip, U.pref.getMbId(), "adpopup_ending", 5,new NetBase.OnResult<ResultEnty>(){
				@Override
				public void onResult(boolean isSuccess, ResultEnty enty) {
				}
			});

		}

		else if(U.data.getIntroEnty().adpopup_ending ==2){

			// Alternates between the image banner and the ad network banner on each exit
			SharedPreferences pre = getSharedPreferences(getPackageName(), MODE_PRIVATE);
			SharedPreferences.Editor edt = pre.edit();
			// Worked trace: the flag starts false, so the first exit shows the network banner and
			// stores true. The next exit then shows the image.
			boolean flag3 = pre.getBoolean("ads_flag3", false);
			if(flag3) {
				Glide.with(this).load(U.data.getIntroEnty().adpopup_endingImg).into(bannerView);
				bind.layoutButton.setVisibility(View.VISIBLE);
				U.net.setAdStat(false, ip, U.pref.getMbId(), "adpopup_ending", 5,new NetBase.OnResult<ResultEnty>(){
					@Override
					public void onResult(boolean isSuccess, ResultEnty enty) {
					}
				});
			}else{
				U.ad.BANNER_BIG(bind.adContainer, actAction, new AdUtil.AdResult() {
					@Override
					public void result(boolean isSuccess) {
						bind.layoutButton.setVisibility(View.VISIBLE);

					}
				});
			}
			// The toggle is written after the branch is chosen, so the next exit takes the other
			// one.
			edt.putBoolean("ads_flag3", !flag3);
			edt.apply();
		}




	}


	@Override
	public void onBackPressed() {
		// super finishes the activity before the flag is cleared and the callback is notified.
		super.onBackPressed();
		MainActivity.isShowAutoAd = false;
		if (onFinishAd != null) onFinishAd.onFinishedAd();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		onFinishAd = null;
	}

	@Override
	public void click(int id) {
		switch (id) {
		case R.id.txtCancel:
            // Both branches finish. Code 200 also clears the auto-ad flag, and the callback is
            // notified in both cases.
            if(code==200){
                MainActivity.isShowAutoAd = false;
                finish();
            } else {
                finish();
            }
			if (onFinishAd != null) onFinishAd.onFinishedAd();
			return;
		case R.id.txtGooglePlay:
			finish();
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=kr.co.melnovia")));
			return;
		case R.id.txtOk:
			// FinishActivity finishes itself as soon as it is created.
			U.moveClear(FinishActivity.class);
			return;

		case R.id.adContainer:
			// A tap on the ad container dismisses the screen just like the no-argument click.
			MainActivity.isShowAutoAd = false;
			if (onFinishAd != null) onFinishAd.onFinishedAd();
			finish();
			return;
		}
	}

	public interface OnFinishAd {
		void onFinishedAd();
	}

	@Override
	public void close() {

	}
}
