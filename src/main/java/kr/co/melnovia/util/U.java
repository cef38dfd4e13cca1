package kr.co.melnovia.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import kr.co.melnovia.broadcast.AlarmEndReceiver;
import kr.co.melnovia.broadcast.AlarmStartReceiver;
import kr.co.melnovia.db.FirebaseDB;
import kr.co.melnovia.util.ad.AdUtil;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.util.net.NetUtil;
import kr.co.melnovia.util.pref.FPrefer;

/**
 * App-wide statics: the application context and shared helpers (set by the Application before any
 * component runs), screen moves, messages, images, dates, permissions, sharing, the auto start/end
 * alarms and a second plain preference store.
 */
public final class U {
    public static Context pCon;
    public static FPrefer.PPerfer pref;
    public static NetUtil net;
    public static DataManager data;
    public static AdUtil ad;
    public static FirebaseDB firebase;

    /** Request codes of the daily alarms: auto start and auto end. */
    public static final int ALARM_START = 2222;
    public static final int ALARM_END = 7777;
    private static final int PERMISSION_CODE = 100;

    private U() {
    }

    // region Move
    /**
     * pCon is the application context, so every start needs a new task.
     */
    public static void move(Class<?> cls) {
        pCon.startActivity(new Intent(pCon, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void move(Class<?> cls, Serializable extra) {
        pCon.startActivity(new Intent(pCon, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("EXTRA", extra));
    }

    public static void move(Class<?> cls, int extra) {
        pCon.startActivity(new Intent(pCon, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("EXTRA", extra));
    }

    public static void move(Class<?> cls, int extra1, int extra2) {
        pCon.startActivity(new Intent(pCon, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("EXTRA1", extra1).putExtra("EXTRA2", extra2));
    }

    /**
     * Starts cls as the only activity of a new task, so every other screen is closed.
     */
    public static void moveClear(Class<?> cls) {
        pCon.startActivity(new Intent(pCon, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * An empty or missing link opens nothing.
     */
    public static void moveLink(String url) {
        if (isEmpty(url)) return;
        pCon.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void moveResult(Activity act, Class<?> cls, int requestCode) {
        act.startActivityForResult(new Intent(act, cls), requestCode);
    }

    /**
     * Like moveResult, and the code also travels as the "code" extra, which the screen reads.
     */
    public static void moveResult2(Activity act, Class<?> cls, int code) {
        act.startActivityForResult(new Intent(act, cls).putExtra("code", code), code);
    }
    // endregion

    // region View
    public static void toast(String msg) {
        Toast.makeText(pCon, msg, Toast.LENGTH_SHORT).show();
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * True when any of the strings is null or blank.
     */
    public static boolean isEmpty(String... s) {
        for (String str : s) {
            if (str == null || str.trim().length() == 0) return true;
        }
        return false;
    }

    public static boolean isEmpty(TextView v) {
        return isEmpty(text(v));
    }

    public static boolean isValid(String s) {
        return !isEmpty(s);
    }

    public static void visible(View... v) {
        for (View view : v) view.setVisibility(View.VISIBLE);
    }

    public static void gone(View... v) {
        for (View view : v) view.setVisibility(View.GONE);
    }

    /**
     * Off dims the view and disables it.
     */
    public static void alpha(View v, boolean on) {
        v.setAlpha(on ? 1f : 0.3f);
        v.setEnabled(on);
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) pCon.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static int getColorRes(int colorRes) {
        return ContextCompat.getColor(pCon, colorRes);
    }

    public static void setColorFilter(int colorRes, Drawable d) {
        d.setColorFilter(getColorRes(colorRes), PorterDuff.Mode.SRC_IN);
    }
    // endregion

    // region Image
    public static void glide(ImageView iv, String url) {
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    /**
     * For images that change under the same address, such as the album art of the playing song.
     */
    public static void glideNoCaching(ImageView iv, String url) {
        Glide.with(iv.getContext()).load(url)
                .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(iv);
    }

    public static void glideintro(Activity act, ImageView iv, String url) {
        Glide.with(act).asGif().load(url).into(iv);
    }
    // endregion

    // region Data
    /**
     * 0 for null or anything that is not a number.
     */
    public static int getInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int random(int bound) {
        return new Random().nextInt(bound);
    }

    public static String yyyyMMdd() {
        return yyyyMMdd(Calendar.getInstance());
    }

    /**
     * Example: "20180207".
     */
    public static String yyyyMMdd(Calendar c) {
        return new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(c.getTime());
    }

    /**
     * Example: "2018.02.07 (수)".
     */
    public static String yyyyMMddWeek_kor(Calendar c) {
        String week = "일월화수목금토".substring(c.get(Calendar.DAY_OF_WEEK) - 1, c.get(Calendar.DAY_OF_WEEK));
        return new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(c.getTime()) + " (" + week + ")";
    }

    public static String getVersion() {
        try {
            return pCon.getPackageManager().getPackageInfo(pCon.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The phone number when it can be read, else the device's ANDROID_ID.
     */
    public static String getDeviceNumber() {
        String number = null;
        try {
            TelephonyManager tm = (TelephonyManager) pCon.getSystemService(Context.TELEPHONY_SERVICE);
            number = tm.getLine1Number();
        } catch (Exception e) {
            UL.e("getDeviceNumber", e.getMessage());
        }
        if (isEmpty(number))
            number = Settings.Secure.getString(pCon.getContentResolver(), Settings.Secure.ANDROID_ID);
        return number;
    }

    public static boolean isWifi() {
        NetworkInfo info = ((ConnectivityManager) pCon.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) pCon.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
    // endregion

    // region Permission
    /**
     * True when all are granted already; otherwise asks for them and returns false, and the answer
     * comes to the activity's onRequestPermissionsResult.
     */
    public static boolean requestPermission(Activity act, String[] perms) {
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(act, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(act, perms, PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * True when the request was ours and everything was granted. On a refusal the app's settings
     * screen opens, and the activity asks again in onActivityResult when the user comes back.
     */
    public static boolean resultPermission(Activity act, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_CODE) return false;
        boolean granted = grantResults.length > 0;
        for (int g : grantResults) {
            if (g != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        if (!granted) {
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", act.getPackageName(), null));
            act.startActivityForResult(i, PERMISSION_CODE);
        }
        return granted;
    }
    // endregion

    // region Share
    /**
     * Shares text through the given app; when it is not installed, its store page opens instead.
     */
    public static void shareSNS(String packageName, String text) {
        Intent i = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
                .putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (pCon.getPackageManager().resolveActivity(i, 0) != null) {
            pCon.startActivity(i);
        } else {
            moveLink("market://details?id=" + packageName);
        }
    }

    public static void shareKakao(Activity act, String text) {
        shareSNS("com.kakao.talk", text);
    }
    // endregion

    // region Alarm
    public static void setAlarmStart() {
        setAlarmStart(false);
    }

    /**
     * Schedules the daily auto start at the stored "H:m" when it is switched on: today if that time
     * is still ahead, else (or with nextDay) tomorrow. The receiver checks the weekday and re-arms.
     */
    public static void setAlarmStart(boolean nextDay) {
        if (pref.isAutoStart()) setAlarm(ALARM_START, pref.getAutoStartTime(), nextDay);
    }

    public static void setAlarmEnd() {
        setAlarmEnd(false);
    }

    public static void setAlarmEnd(boolean nextDay) {
        if (pref.isAutoEnd()) setAlarm(ALARM_END, pref.getAutoEndTime(), nextDay);
    }

    public static void cancelAlarm(int requestCode) {
        AlarmManager am = (AlarmManager) pCon.getSystemService(Context.ALARM_SERVICE);
        am.cancel(alarmIntent(requestCode));
    }

    private static void setAlarm(int requestCode, String time, boolean nextDay) {
        String[] t = time.split(":");
        if (t.length < 2) return;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, getInt(t[0]));
        c.set(Calendar.MINUTE, getInt(t[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (nextDay || c.getTimeInMillis() <= System.currentTimeMillis())
            c.add(Calendar.DAY_OF_MONTH, 1);
        AlarmManager am = (AlarmManager) pCon.getSystemService(Context.ALARM_SERVICE);
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), alarmIntent(requestCode));
        UL.e("setAlarm", requestCode, c.getTime());
    }

    /**
     * The same code always gives the same PendingIntent, so cancelAlarm finds what setAlarm set.
     */
    private static PendingIntent alarmIntent(int requestCode) {
        Class<?> receiver = requestCode == ALARM_START ? AlarmStartReceiver.class : AlarmEndReceiver.class;
        return PendingIntent.getBroadcast(pCon, requestCode, new Intent(pCon, receiver), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
    // endregion

    // region SharedPreferences
    private static SharedPreferences sp() {
        return pCon.getSharedPreferences("u_pref", Context.MODE_PRIVATE);
    }

    public static void saveSharedPreferences(String key, String value) {
        sp().edit().putString(key, value).commit();
    }

    public static void saveSharedPreferences(String key, int value) {
        sp().edit().putInt(key, value).commit();
    }

    public static void saveSharedPreferences(String key, boolean value) {
        sp().edit().putBoolean(key, value).commit();
    }

    /**
     * "" for a missing key, never null.
     */
    public static String getSharedPreferences(String key) {
        return sp().getString(key, "");
    }

    public static int getIntegerSharedPreferences(String key) {
        return sp().getInt(key, 0);
    }

    public static boolean getBooleanSharedPreferences(String key) {
        return sp().getBoolean(key, false);
    }
    // endregion
}
