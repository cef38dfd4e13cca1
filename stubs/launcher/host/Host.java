// The app's host here: a short driver under Robolectric that does what the device does and no more.
// It starts the Application and the launcher activity as the manifest says, plays media through
// Robolectric's media-player shadow, runs the looper and the HTTP threads, follows each activity and
// service the app starts, and prints what the screen shows. Used by the start command (AppHost) and the tests.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kr.co.melnovia.util.net.NetBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

public class Host {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** What the app opened outside itself (links, shares, the store), oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();
    private int toasts;
    private int volume = -1;

    /** Starts the manifest's launcher activity, with every address of the backend playable. */
    public static Host launch() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> String.valueOf((Object) ReflectionHelpers.getField(source, "dataSource")).startsWith(NetBase.BASE_URL)
                ? new ShadowMediaPlayer.MediaInfo(600000, 0) : null);
        // The HTTP client keeps one context for all its threads, where each request in flight puts its
        // connection; two at once can read each other's, released one ("Connection has been shut down").
        // A device seldom meets that race, a busy test machine often: here requests run one at a time.
        if (((ThreadPoolExecutor) NetBase.client.getThreadPool()).getMaximumPoolSize() != 1) {
            NetBase.client.setThreadPool(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()));
        }
        Host host = new Host();
        // A device creates a started service at once: starting it queues its creation on the main thread, ahead of
        // later tasks such as an answer that tells the service something.
        ReflectionHelpers.setField(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "startedServices",
                Collections.synchronizedList(new ArrayList<Intent.FilterComparison>() {
                    @Override
                    public boolean add(Intent.FilterComparison started) {
                        new Handler(Looper.getMainLooper()).post(host::startServices);
                        return super.add(started);
                    }
                }));
        // An installed app is signed; the key-hash log of MainActivity reads it.
        shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        // A device's music volume starts at the system default (5 of 15), not muted.
        ((android.media.AudioManager) host.app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 5, 0);
        host.relaunch();
        return host;
    }

    /** Starts the launcher activity, as a person does from the home screen; a running app just stays in front. */
    public void relaunch() {
        if (stack.isEmpty()) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int flags = intent.getFlags();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                // The whole task goes at once: no screen below comes back or gets a result.
                while (!stack.isEmpty()) {
                    ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
                    if (!gone.get().isFinishing()) gone.get().finish();
                    gone.close();
                }
            }
            // The manifest's launchMode singleTop: the instance on top (above only closing screens) gets the intent.
            int top = stack.size() - 1;
            while (top >= 0 && stack.get(top).get().isFinishing()) top--;
            if (top >= 0 && stack.get(top).get().getClass() == cls
                    && app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
                stack.get(top).newIntent(intent);
                return;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls && (flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
                    while (stack.size() - 1 > i) close(stack.size() - 1);
                    stack.get(i).newIntent(intent).resume();
                    return;
                }
            }
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            openOutside(intent);
        }
    }

    /** Another app's screen (a link, a share, the store): the device would leave the app for it. */
    private void openOutside(Intent intent) {
        System.out.println("(opens outside the app: " + intent + (intent.getData() != null ? " " + intent.getDataString() : "") + ")");
        outside.add(intent);
    }

    private void close(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        Activity a = c.get();
        if (!a.isDestroyed()) {
            if (!a.isFinishing()) a.finish();
            c.pause().stop().destroy();
        }
        if (i == stack.size() && i > 0) {
            Activity below = stack.get(i - 1).get();
            try {
                shadowOf(below).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            } catch (RuntimeException notForResult) {
                // it was started without asking for a result
            }
            stack.get(i - 1).restart().resume();
        }
    }

    /** Runs the looper and the background work until nothing more happens, following started screens and services. */
    public void settle() {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean moved = follow();
            ThreadPoolExecutor pool = (ThreadPoolExecutor) NetBase.client.getThreadPool();
            // The app's own background work counts too: AsyncTask (e.g. the Naver profile request) and the
            // thread the HTTP client starts to parse each JSON answer outside its pool.
            boolean tasks = busy((ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR)
                    || !moved && !busy(pool) && parsing();
            if (moved || tasks || busy(pool) || !shadowOf(Looper.getMainLooper()).isIdle()) quiet = 0;
            else quiet++;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** A task was handed to the pool and has not ended (counted before a thread picks it up). */
    private static boolean busy(ThreadPoolExecutor pool) {
        return pool.getTaskCount() > pool.getCompletedTaskCount();
    }

    /** A thread of the HTTP client is parsing a JSON answer (JsonHttpResponseHandler does so on a thread of its own). */
    private static boolean parsing() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // A thread just started shows no frames yet.
            if (thread.getValue().length == 0 && !thread.getKey().isDaemon()) return true;
            for (StackTraceElement e : thread.getValue()) {
                if (e.getClassName().startsWith("com.loopj.android.http.JsonHttpResponseHandler")) return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean startServices() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(next.getComponent().getClassName());
                ServiceController<? extends Service> c = services.get(cls);
                if (c == null) {
                    c = Robolectric.buildService(cls, next).create();
                    services.put(cls, c);
                }
                c.withIntent(next).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                System.out.println("(service outside the app: " + next + ")");
            }
            moved = true;
        }
        return moved;
    }

    private boolean follow() {
        boolean moved = startServices();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> c = services.remove(classOf(next));
            if (c != null) c.destroy();
            moved = true;
        }
        for (Class<?> cls : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(cls).get()).isStoppedBySelf()) services.remove(cls).destroy();
        }
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) allowPermissions();
            else if (next.getComponent() == null) openOutside(next);
            else open(next);
            moved = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing() || stack.get(i).get().isDestroyed()) {
                close(i);
                moved = true;
            }
        }
        return moved;
    }

    /** The device's permission dialog, answered "allow". */
    private void allowPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        System.out.println("(permission " + String.join(", ", request.requestedPermissions) + " allowed)");
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (Exception e) {
            return null;
        }
    }

    // ---- what a person does ----

    /** The n-th shown view with this id name: in an open dialog first, else on the screen. */
    public View find(String idName, int n) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) collect(root, idName, found);
        if (found.size() <= n) throw new IllegalArgumentException("no shown view " + idName + (n > 0 ? " #" + n : ""));
        return found.get(n);
    }

    public void tap(String idName, int n) {
        View v = find(idName, n);
        if (!v.performClick() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int pos = list.getPositionForView(v);
            list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        }
        settle();
    }

    /** Into a time picker (a time dialog's timePicker) the text is the time, "H:m"; into a seek bar, its position. */
    public void type(String idName, String text) {
        View v = find(idName, 0);
        if (v instanceof TimePicker) {
            ((TimePicker) v).setHour(Integer.parseInt(text.split(":")[0].trim()));
            ((TimePicker) v).setMinute(Integer.parseInt(text.split(":")[1].trim()));
        } else if (v instanceof SeekBar) {
            ((SeekBar) v).setProgress(Integer.parseInt(text.trim()));
        } else {
            ((EditText) v).setText(text);
        }
        settle();
    }

    public void row(String listId, int n) {
        AdapterView<?> list = (AdapterView<?>) find(listId, 0);
        View row = list.getChildAt(n - list.getFirstVisiblePosition());
        list.performItemClick(row, n, list.getItemIdAtPosition(n));
        settle();
    }

    /** Presses and releases a hardware key, by its KeyEvent name without "KEYCODE_" (e.g. VOLUME_UP). */
    public void key(String name) {
        int code = android.view.KeyEvent.keyCodeFromString("KEYCODE_" + name);
        current().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
        current().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        settle();
    }

    public void back() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.onBackPressed();
        else if (current() != null) current().onBackPressed();
        settle();
    }

    /** Lets the time pass; the screen is drawn as it goes, which is what moves the side menu and panels. */
    public void waitMs(long ms) {
        for (long done = 0; done < ms; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - done)));
            for (View root : roots()) {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
            settle();
        }
    }

    public void broadcast(String action, Map<String, String> extras) {
        Intent i = new Intent(action);
        extras.forEach(i::putExtra);
        app.sendBroadcast(i);
        settle();
    }

    /** Hands a message to the app's messaging service, as the push service would. */
    public void push(Map<String, String> data) {
        Intent i = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        i.setComponent(app.getPackageManager().resolveService(i, 0).getComponentInfo().getComponentName());
        data.forEach(i::putExtra);
        app.startService(i);
        settle();
    }

    /** Fires the next scheduled alarm at its time. */
    public boolean alarm() throws PendingIntent.CanceledException {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        if (next == null) return false;
        boolean wall = next.type == AlarmManager.RTC || next.type == AlarmManager.RTC_WAKEUP;
        long now = wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, next.triggerAtTime - now)));
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(next.operation);
        next.operation.send();
        settle();
        return true;
    }

    /** Taps the n-th posted notification; one set to auto-cancel goes away. */
    public void notification(int n) throws PendingIntent.CanceledException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification tapped = shadowOf(nm).getAllNotifications().get(n);
        tapped.contentIntent.send();
        for (android.service.notification.StatusBarNotification s : nm.getActiveNotifications()) {
            if (s.getNotification() == tapped && (tapped.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(s.getTag(), s.getId());
        }
        settle();
    }

    /** Taps the button with this id in the n-th posted notification (e.g. the player's imgPlay). */
    public void notification(int n, String idName) {
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(n);
        View v = posted.contentView.apply(app, null).findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
        if (v == null) throw new IllegalArgumentException("no button " + idName + " in notification " + n);
        v.performClick();
        settle();
    }

    // ---- what the screen shows ----

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    private static boolean hidden(View v) {
        if (v.getVisibility() != View.VISIBLE) return true;
        if (v.getParent() instanceof DrawerLayout && v.getLayoutParams() instanceof DrawerLayout.LayoutParams
                && ((DrawerLayout.LayoutParams) v.getLayoutParams()).gravity != 0) {
            return !((DrawerLayout) v.getParent()).isDrawerOpen(v);
        }
        return false;
    }

    private void collect(View v, String idName, List<View> found) {
        if (hidden(v)) return;
        if (idName.equals(idName(v))) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), idName, found);
        }
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            // The app's ids, and the system dialog's buttons (button1 = positive, button2 = negative) and time picker.
            return v.getId() >>> 24 == 0x7f || v.getId() >>> 24 == 0x01 && (v instanceof android.widget.Button || v instanceof TimePicker)
                    ? v.getResources().getResourceEntryName(v.getId()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity a = current();
        out.append("== ").append(a == null ? "(the app has ended)" : a.getClass().getSimpleName()).append('\n');
        if (a != null) print(a.getWindow().getDecorView(), 1, out);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            out.append("-- dialog ").append(d.getClass().getSimpleName()).append('\n');
            print(d.getWindow().getDecorView(), 1, out);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // What the ear would notice: the music volume, printed when it changes.
        android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        if (audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) != volume) {
            volume = audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC);
            out.append("-- music volume: ").append(volume).append('/').append(audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC)).append('\n');
        }
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            out.append("-- notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
            if (n.contentView != null) {
                View v = n.contentView.apply(app, null);
                StringBuilder texts = new StringBuilder();
                print(v, 0, texts);
                out.append(" | ").append(texts.toString().replaceAll("\\s*\n\\s*", " "));
            }
            out.append('\n');
        }
        return out.toString();
    }

    /** The drawable's resource id; 0 for one made in code (e.g. from a downloaded bitmap, or none). */
    private static int resId(android.graphics.drawable.Drawable d) {
        try {
            return shadowOf(d).getCreatedFromResId();
        } catch (RuntimeException noResource) {
            return 0;
        }
    }

    private void print(View v, int depth, StringBuilder out) {
        if (hidden(v)) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        if (id != null || !text.isEmpty()) {
            out.append("  ".repeat(depth)).append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (!text.isEmpty()) out.append(" \"").append(text).append('"');
            if (v instanceof CompoundButton) out.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            // An icon shows the name of its drawable (e.g. icon_play or icon_pause, icon_like1 or icon_unlike1).
            if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) {
                int res = resId(((android.widget.ImageView) v).getDrawable());
                if (res >>> 24 == 0x7f) out.append(" <").append(v.getResources().getResourceEntryName(res)).append('>');
            }
            // A web view shows the address it was told to load (the page, the video, the song).
            if (v instanceof android.webkit.WebView) out.append(" ").append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
            if (v instanceof SeekBar) out.append(' ').append(((SeekBar) v).getProgress()).append('/').append(((SeekBar) v).getMax());
            if (v instanceof TimePicker) out.append(" ").append(((TimePicker) v).getHour()).append(':').append(((TimePicker) v).getMinute());
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
                out.append("  ".repeat(depth + 1)).append("(").append(((AdapterView<?>) v).getAdapter().getCount()).append(" rows)\n");
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1, out);
        }
    }
}
