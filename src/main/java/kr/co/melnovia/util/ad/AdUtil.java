package kr.co.melnovia.util.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

import kr.co.melnovia.util.UL;
import kr.co.melnovia.view_support.base.ActAction;

/**
 * The ad network's full-screen (interstitial) and banner ads. The network here never has an ad:
 * no interstitial is ever loaded, asking to show one reports a failed load to the listener in
 * charge, and banners stay empty and report that nothing loaded.
 */
public class AdUtil {

    /** close: the full-screen ad is over. click: the big banner was tapped. */
    public interface AdCustomListener {
        void close();

        void click();
    }

    public interface AdResult {
        void result(boolean isSuccess);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdCustomListener bigListener;
    /** Told when the big banner is tapped; with no ad to show it never is. */
    private AdCustomListener listener;

    /**
     * AdUtil's own interstitial listener: when the ad is over, shown or not, the big listener
     * hears close(), so what waits for the ad carries on.
     */
    private final AdListener originListener = new AdListener() {
        @Override
        public void onAdClosed() {
            if (bigListener != null) bigListener.close();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            UL.e("AdUtil", "INTERSTITIAL onAdFailedToLoad", errorCode);
            if (bigListener != null) bigListener.close();
        }
    };

    private AdListener interstitialListener = originListener;

    public void setBigListener(AdCustomListener l) {
        bigListener = l;
    }

    public void setListener(AdCustomListener l) {
        listener = l;
    }

    /**
     * No interstitial is ever loaded.
     */
    public boolean INTERSTITIAL_ADMOB_LOADED() {
        return false;
    }

    /**
     * Puts another listener in charge of the interstitial until INTERSTITIAL_ADMOB_SET_ORIGIN.
     */
    public void INTERSTITIAL_ADMOB_SET_LISTENER(AdListener l) {
        interstitialListener = l;
    }

    public void INTERSTITIAL_ADMOB_SET_ORIGIN() {
        interstitialListener = originListener;
    }

    /**
     * Shows the loaded interstitial; as none is loaded, the listener in charge now hears once,
     * on the main thread, that the load failed (code 0, an internal error).
     */
    public void INTERSTITIAL() {
        final AdListener l = interstitialListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onAdFailedToLoad(0);
            }
        });
    }

    /**
     * The bottom banner: nothing to show, so the container stays empty.
     */
    public void BANNER(ViewGroup container, ActAction actAction) {
        UL.e("AdUtil", "BANNER no ad");
    }

    /**
     * The big banner of the exit screen: nothing to show, so the container stays empty and the
     * result is false.
     */
    public void BANNER_BIG(ViewGroup container, ActAction actAction, final AdResult r) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                r.result(false);
            }
        });
    }
}
