/*
 * Shows the adfull_myalbumImg images from the IntroEnty JSON in the "data" extra as slides, with a
 * close button that finishes the activity. On creation it calls U.net.setAdStat with flag false.
 * Tapping slide i makes the same call with flag true, and its callback opens entry i of
 * adfull_myalbumLink with ACTION_VIEW. Both calls pass the Wi-Fi IP, U.pref.getMbId(), the key
 * "adfull_myalbum " and the number 6.
 */
package kr.co.melnovia.view;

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

public class Ads3Activity extends AppCompatActivity {
	private MainSliderAdapter adapter;
	private Slider slider;
	private ImageView close;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ads);
		
		final Intent intent = getIntent();
		
		final WifiManager wm = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		final String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
		
		// The loader is registered before the slider is found and given its adapter.
		Slider.init(new PicassoImageLoadingService(this));
		adapter = new MainSliderAdapter();
        slider = findViewById(R.id.banner_slider);
        slider.setAdapter(adapter);
		
		final IntroEnty introEnty = new Gson().fromJson(intent.getStringExtra("data"), IntroEnty.class);
		// Slides and links are matched by index, so adfull_myalbumLink needs an entry for every
		// image position.
		adapter.setList(introEnty.adfull_myalbumImg);
		
		slider.setOnSlideClickListener(new OnSlideClickListener() {
			@Override
			public void onSlideClick(final int position) {
				U.net.setAdStat(true, ip, U.pref.getMbId(), "adfull_myalbum ", 6, new NetBase.OnResult<ResultEnty>() {
					@Override
					public void onResult(boolean flag, ResultEnty enty) {
						// The flag and enty are not checked, so the link opens whenever the
						// callback runs; entry 2 of the link list goes with the third slide.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(introEnty.adfull_myalbumLink.get(position)));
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
		
		// Same key and number as the tap call; only the flag differs, and the reply is ignored.
		U.net.setAdStat(false, ip, U.pref.getMbId(), "adfull_myalbum ", 6, new NetBase.OnResult<ResultEnty>() {
			@Override
			public void onResult(boolean flag, ResultEnty enty) {
			}
		});
	}
}
