/*
 * Shows a share screen. Its link rows open the social links held in the intro data, and its share
 * rows send a store-page link plus a fixed message to other apps. main loads the intro entity that
 * click reads from, so main must have run before any link row is tapped.
 */
package kr.co.melnovia.view;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityShareBinding;
import kr.co.melnovia.enty.IntroEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.view_support.base.BaseAct;

public class ShareActivity extends BaseAct {
	private ActivityShareBinding bind;
	private IntroEnty introEnty;

	@Override
	public void init() {
		bind = DataBindingUtil.setContentView(this, R.layout.activity_share);
		bind.setClick(this);
	}

	@Override
	public void layout() {
	}

	@Override
	public void main() {
		introEnty = DataManager.getIntroEnty();
	}

	@Override
	public void click(int id) {
		// Rebuilt on each click from this app's package name, then a line break and the fixed
		// message.
		String share_string = "http://play.google.com/store/apps/details?id=" + getPackageName() + "\n" +"24시간 은혜로운 찬양이 흘러나오는 씨캐스트앱 함께 듣고 싶어요~";
		switch (id) {
        case R.id.layoutSNSKakao:
            // These URLs come from the IntroEnty loaded in main.
            U.moveLink(introEnty.snsKakaotalk);
            return;
		case R.id.layoutSNSInstagram:
			U.moveLink(introEnty.snsInstagram);
			return;
		case R.id.layoutSNSFacebook:
			U.moveLink(introEnty.snsFacebook);
			return;
		case R.id.layoutSNSTwitter:
			U.moveLink(introEnty.snsTwitter);
			return;
		case R.id.layoutSNSHome:
			U.moveLink(introEnty.snsHome);
			return;

		case R.id.layoutShareKakao:
			U.shareKakao(this, share_string);
			return;
		case R.id.layoutShareFB:
			// The package name given to U.shareSNS picks the app that receives the text.
			U.shareSNS("com.facebook.katana", share_string);
			return;
		case R.id.layoutShareBand:
			U.shareSNS("com.nhn.android.band", share_string);
			return;
		case R.id.layoutShareTwitter:
			U.shareSNS("com.twitter.android", share_string);
			return;

		case R.id.imgBack:
			// Back only closes this screen.
			finish();
			return;
		}
	}
}
