/*
 * Shows the adfull_myalbumListenImg images from the IntroEnty JSON in the "data" extra as slides.
 * It reports RESULT_OK to its caller and finishes through a close button. On creation it calls
 * U.net.setAdStat with flag false, the Wi-Fi IP, U.pref.getMbId(), the key "adfull_myalbumlisten "
 * and the number 1. Tapping slide i repeats the call with flag true, and its callback opens entry
 * i of adfull_myalbumListenLink with ACTION_VIEW.
 */
package kr.co.melnovia.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import kr.co.melnovia.R;
import kr.co.melnovia.enty.IntroEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.adapter.MainSliderAdapter;
import kr.co.melnovia.view_support.adapter.PicassoImageLoadingService;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class Ads4Activity extends AppCompatActivity {
	private MainSliderAdapter adapter;
	private Slider slider;
	private ImageView close;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ads);
		// Set up front, so a caller using startActivityForResult gets RESULT_OK however this
		// activity finishes, whether by the close button or by Back.
		setResult(Activity.RESULT_OK);
		
		final Intent intent = getIntent();
		
		final WifiManager wm = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		final String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
		
		// The loader must be registered before the slider gets its adapter.
		Slider.init(new PicassoImageLoadingService(this));
		adapter = new MainSliderAdapter();
        slider = findViewById(R.id.banner_slider);
        slider.setAdapter(adapter);
		
		final IntroEnty introEnty = new Gson().fromJson(intent.getStringExtra("data"), IntroEnty.class);
		// Images here and adfull_myalbumListenLink are paired by index, so the link list needs an
		// entry for each slide.
		adapter.setList(introEnty.adfull_myalbumListenImg);
		
		slider.setOnSlideClickListener(new OnSlideClickListener() {
			@Override
			public void onSlideClick(final int position) {
				// The link opens only in this callback, after setAdStat answers, and the flag and
				// enty it receives are ignored.
				U.net.setAdStat(true, ip, U.pref.getMbId(), "adfull_myalbumlisten ", 1, new NetBase.OnResult<ResultEnty>() {
					@Override
					public void onResult(boolean flag, ResultEnty enty) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(introEnty.adfull_myalbumListenLink.get(position)));
						startActivity(intent);
					}
				});
			}
		});
		
		close = findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		
		// Flag false marks the creation-time call against true on a tap; the empty callback
		// discards the reply.
		U.net.setAdStat(false, ip, U.pref.getMbId(), "adfull_myalbumlisten ", 1, new NetBase.OnResult<ResultEnty>() {
			@Override
			public void onResult(boolean flag, ResultEnty enty) {
			}
		});
	}
}
