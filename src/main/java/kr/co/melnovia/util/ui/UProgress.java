package kr.co.melnovia.util.ui;

import android.app.Activity;
import android.content.Context;

/**
 * Shows and hides one progress dialog for a fragment or a Firebase read. Without a context it
 * does nothing, and it shows nothing over a finishing activity.
 */
public class UProgress {
    private UProgressDialog progress;

    public void showProgress(Context ctx, boolean show) {
        if (ctx == null) return;

        if (show) {
            if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) return;
            if (progress == null) progress = UProgressDialog.with(ctx);
            if (!progress.isShowing()) progress.show();
        } else if (progress != null) {
            if (progress.isShowing()) progress.dismiss();
            progress = null;
        }
    }
}
