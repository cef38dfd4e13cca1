/*
 * Turns FCM data messages into a tap-to-open heads-up notification, unless U.pref.isPush() is
 * false. processPushMessage pulls msg and title, then parseString reads msg as JSON for the text,
 * url and urlweb. It stores urlweb in webUrl and the url's wr_id in the static noticeId. showNoti
 * then reads title, webUrl and noticeId to choose MainActivity or NoticeActivity. These fields are
 * the only link between the steps, so parseString has to run before showNoti for each message.
 */
package kr.co.melnovia.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import kr.co.melnovia.R;
import kr.co.melnovia.enty.NoticeEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.view.MainActivity;
import kr.co.melnovia.view.leftmenu.NoticeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * -1 unless this message's url carries wr_id. -1 routes the tap to MainActivity. It is static,
     * and processPushMessage clears it with webUrl for each message.
     */
    public static int noticeId = -1;
    private String webUrl;
    private String title;
    private NoticeEnty.Notice noticeEnty;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            UL.e("FCM", "remoteMessage.getFrom : " + remoteMessage.getFrom());

            // Only data payloads are handled. Anything thrown below, such as a
            // NullPointerException when msg is absent, is printed here and no notification
            // appears.
            if (remoteMessage.getData().size() > 0) {
                UL.e("FCM", "Message data payload: " + remoteMessage.getData());
                processPushMessage(remoteMessage.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void processPushMessage(Map<String, String> data) throws Exception {

        if(!U.pref.isPush()) {
            return;
        }
        // Cleared so a previous message's urlweb and wr_id do not carry over when this one has none.
        webUrl = null;
        noticeId = -1;

        String message = data.get("msg");
        this.title = data.get("title");
        message = this.parseString(message);
        this.showNoti(U.pCon, message);
        UL.e("FCM","Data message:" + message);
    }

    /**
     * 쿼리 문자열을 입력받아 QueryMap을 반환한다.
     *
     * @param query - "name=value&name=value" 형식의 쿼리 문자열
     */
    public static Map<String, String> getQueryMap(String query) {
        // The value is the text between the first "=" and any second one, and a later duplicate
        // name overwrites an earlier one: "bo_table=notice&wr_id=12" gives {bo_table=notice,
        // wr_id=12}. A pair like "wr_id=" or "flag" has no index 1 and throws
        // ArrayIndexOutOfBoundsException. That exception passes parseString's catch and ends in
        // onMessageReceived.
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<>();

        for (String param : params) {
            String name = param.split("=")[0];
            String value = param.split("=")[1];
            map.put(name, value);
        }
        return map;
    }

    private String parseString(String data) throws JSONException {
        // The regex matches a backslash followed by a slash, turning escaped "\/" sequences into
        // "/" before the JSON is read.
        String json = data.replaceAll("\\\\/", "/");


        if(json != null){


            String message;
            String url;

            // getString throws if message, url or urlweb is absent, so the catch below shows the
            // raw text instead. webUrl is assigned last, so in that case it stays null and
            // noticeId stays -1.
            try{
                JSONObject jsonObject = new JSONObject(json);

                message = jsonObject.getString("message");
                url = jsonObject.getString("url");
                webUrl = jsonObject.getString("urlweb");

                UL.e("FCM",url);

                if(url != null && !url.equals("")){
                    Map<String, String> map = getQueryMap(url);
                    // A missing or non-numeric wr_id leaves noticeId at -1, so the message still shows.
                    try {
                        noticeId = Integer.parseInt(map.get("wr_id"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                return message;
            }catch (JSONException e){
                return json;
            }

        }
        else{
            return null;
        }
    }

    @Override
    public void onNewToken(String token) {
    }

    private void showNoti(Context context, String message) {

        Intent intent;


        // With a webUrl, both targets get the mainWeburl extra; without one, neither does. A
        // noticeId other than -1 always means NoticeActivity plus the fromNotification flag and
        // the saved id.
        if(webUrl != null && !webUrl.equalsIgnoreCase("")) {

            if (noticeId == -1) {
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("mainWeburl",this.webUrl);

                U.saveSharedPreferences("mainWeburl",this.webUrl);
                Log.d("FCM", webUrl +"");

            } else {
                intent = new Intent(context, NoticeActivity.class);
                intent.putExtra("fromNotification", true);
                intent.putExtra("mainWeburl",this.webUrl);

                U.saveSharedPreferences("mainWeburl",this.webUrl);

                U.saveSharedPreferences("fromNotification", true);
                U.saveSharedPreferences("id", noticeId);
                Log.d("FCM", webUrl +"");
            }

        }
        else{
            if (noticeId == -1) {
                intent = new Intent(context, MainActivity.class);
            } else {
                intent = new Intent(context, NoticeActivity.class);
                U.saveSharedPreferences("fromNotification", true);
                U.saveSharedPreferences("id", noticeId);
                intent.putExtra("fromNotification", true);
            }
        }
        // With CLEAR_TOP and SINGLE_TOP, an instance of the target already in the task is brought
        // forward and handed the intent instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_headup_noti);// xml 임시 뷰
        contentView.setTextViewText(R.id.txtTitle, getString(R.string.app_name));
        contentView.setTextViewText(R.id.txtContent, message);

        // notiId comes from a constant string, so every push reuses one notification slot and one
        // PendingIntent request code. A new push replaces the old notification, and
        // FLAG_UPDATE_CURRENT swaps in the new extras so the tap follows the latest message.
        int notiId = "MelnoVia".hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notiId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // PendingIntent.FLAG_CANCEL_CURRENT : 전에 생성된 PendingIntent 를 취소하고 새로 하나 만든다.
        // PendingIntent.FLAG_NO_CREATE : 이미 만들어진 PendingIntent 가 있으면, null을 대신 반환한다.

        String channel = "CCAST_NOTI_Ch";
        // Creating a channel whose id already exists is allowed and does not reset its importance,
        // so this runs for every message. The id is the same one RadioService uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(channel, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setCustomHeadsUpContentView(contentView)
                .setFullScreenIntent(pendingIntent, true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(notiId, builder.build());


    }

    /**
     * Devices on Lollipop or later get noti_icon96967; older ones get app_icon.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.noti_icon96967 : R.drawable.app_icon;
    }


}
