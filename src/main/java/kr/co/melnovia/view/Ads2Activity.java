/*
 * Shows a single full-screen image from the IntroEnty JSON in the "data" extra inside a slider,
 * with a close button that finishes the activity. On creation it calls U.net.setAdStat with flag
 * false. A tap calls it again with flag true, and only that call's callback opens adfull_chLink
 * with ACTION_VIEW. Both calls share the Wi-Fi IP string, the member id from U.pref.getMbId(), the
 * key "adfull_ch" and the number 3, so only the flag tells them apart.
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

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.enty.IntroEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.adapter.MainSliderAdapter;
import kr.co.melnovia.view_support.adapter.PicassoImageLoadingService;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class Ads2Activity extends AppCompatActivity {
	private MainSliderAdapter adapter;
	private Slider slider;
	private ImageView close;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ads2);
		
		final Intent intent = getIntent();
		
		final WifiManager wm = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		final String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
		
		// The image loader is given to Slider before the slider view is looked up and its adapter
		// attached.
		Slider.init(new PicassoImageLoadingService(this));
		adapter = new MainSliderAdapter();
        slider = findViewById(R.id.banner_slider);
        slider.setAdapter(adapter);
		
		// The launcher must put the IntroEnty JSON under "data"; only adfull_chImg and
		// adfull_chLink are read.
		final IntroEnty introEnty = new Gson().fromJson(intent.getStringExtra("data"), IntroEnty.class);
		// The adapter takes a list, so the one image is wrapped in a one-element list.
		List<String> list = new ArrayList<String>();
		list.add(introEnty.adfull_chImg);
		adapter.setList(list);
		
		slider.setOnSlideClickListener(new OnSlideClickListener() {
			@Override
			public void onSlideClick(int position) {
				// The position is ignored because there is only one slide; the link opens inside
				// the callback whatever flag and enty say, so it waits for setAdStat to answer.
				U.net.setAdStat(true, ip, U.pref.getMbId(), "adfull_ch", 3, new NetBase.OnResult<ResultEnty>() {
					@Override
					public void onResult(boolean flag, ResultEnty enty) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(introEnty.adfull_chLink));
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
		
		// The callback is empty, so nothing here waits for or uses the reply.
		U.net.setAdStat(false, ip, U.pref.getMbId(), "adfull_ch", 3, new NetBase.OnResult<ResultEnty>() {
			@Override
			public void onResult(boolean flag, ResultEnty enty) {
			}
		});
	}
}
