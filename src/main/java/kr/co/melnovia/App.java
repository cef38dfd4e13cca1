package kr.co.melnovia;

import android.app.Application;

import kr.co.melnovia.db.FirebaseDB;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.ad.AdUtil;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.util.net.NetUtil;
import kr.co.melnovia.util.pref.FPrefer;

/**
 * Sets U's shared fields before any activity, service or receiver runs. pCon comes first, since
 * the preferences are built from it.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        U.pCon = getApplicationContext();
        U.pref = FPrefer.with();
        U.net = NetUtil.with();
        U.data = new DataManager();
        U.firebase = new FirebaseDB();
        U.ad = new AdUtil();
    }
}
