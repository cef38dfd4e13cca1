/*
 * Shared activity base that keeps the activity in context fields and forwards lifecycle events and
 * activity results to an ActAction that subclasses fill. It calls onRefresh when the activity
 * returns from a pause and owns one progress dialog, which is dismissed on destroy. It also offers
 * helpers for intent extras under "EXTRA" or a given key, for fragment add and replace, and for
 * styling several views at once.
 */
package kr.co.melnovia.view_support.base;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import kr.co.melnovia.util.U;
import kr.co.melnovia.util.ui.UProgressDialog;

public abstract class CoreAct extends FragmentActivity {

    protected CoreAct pAct;
    protected Context pCon;
    protected UProgressDialog uProgress;

    /**
     * Subclasses register handlers here. With nothing registered, every forwarded event is a
     * no-op.
     */
    protected ActAction actAction = new ActAction();

    /**
     * isFirstFocus is cleared on the first window focus change, and nothing here sets it back.
     * isPause is set in onPause and cleared in onResume.
     */
    protected boolean isFirstFocus = true;
    protected boolean isPause = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields point to this activity, so they can be used only from onCreate on.
        pCon = this;
        pAct = this;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On every API level except 26 this asks for portrait whatever value is passed. On 26 the
        // call does nothing, and a thrown exception is only printed.
        if(Build.VERSION.SDK_INT != 26) { // api 버전이 26일 경우 제외
            try {
                super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(isFirstFocus) {
            isFirstFocus = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a resume that follows a pause refreshes, so the first resume after onCreate skips
        // onRefresh. The ActAction resume handler runs on every resume.
        if(isPause) {
            isPause = false;
            onRefresh();
        }
        actAction.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        actAction.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still on screen before the activity goes away.
        showProgressDialog(false);
        actAction.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the registered handler returns true, the result counts as handled and the
        // framework's default handling is skipped.
        if(!actAction.actResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void showProgressDialog(boolean isShow) {
    	if(isShow) {
            // One dialog is kept and shown again, so hiding always dismisses the one on screen.
            if(uProgress == null)
                uProgress = UProgressDialog.with(pCon);
            uProgress.show();
        } else {
            if(uProgress != null && uProgress.isShowing())
                uProgress.dismiss();
        }
    }

    // region Resource
    public int getColorRes(int id) {
        return ContextCompat.getColor(pCon, id);
    }

    protected ColorStateList getColorStateListRes(int id) {
        return ContextCompat.getColorStateList(pCon, id);
    }
    // endregion

    // region Fragment
    public void fragAdd(int vId, Fragment f) {
        getFragmentManager().beginTransaction().add(vId, f).commit();
    }

    public void fragReplace(int vId, Fragment f) {
        try {
            // Unlike fragAdd, any failure here, such as committing after state is saved, is
            // swallowed, and the replace does not happen.
            getFragmentManager().beginTransaction().replace(vId, f).commit();
        } catch (Exception e) { }
    }
    // endregion

    // region Getter
    public String getStringExtra() {
        Intent i = getIntent();
        // Returns "" when there is no intent or no extras, but null when extras exist without this
        // key.
        if(i != null && i.getExtras() != null)
            return i.getStringExtra("EXTRA");
        return "";
    }

    public boolean getBoolExtra() {
        Intent i = getIntent();
        if(i != null && i.getExtras() != null)
            return i.getBooleanExtra("EXTRA", false);
        return false;
    }

    public String getStringExtra(String key) {
        Intent i = getIntent();
        if(i != null && i.getExtras() != null)
            return i.getStringExtra(key);
        return "";
    }

    public int getIntExtra() {
        return getIntExtra("EXTRA");
    }

    public Serializable getSerialExtra() {
        try {
            Intent i = getIntent();
            // A missing key gives null, and a failing read is swallowed and also gives null.
            if (i != null && i.getExtras() != null)
                return i.getSerializableExtra("EXTRA");
        } catch(Exception e) { }
        return null;
    }

    public int getIntExtra(String key) {
        try {
            Intent i = getIntent();
            // Gives 0 when the intent, its extras or the key is missing, or when the read throws.
            if (i != null && i.getExtras() != null)
                return i.getIntExtra(key, 0);
        } catch(Exception e) { }
        return 0;
    }

    public double getDoubleExtra(String key) {
        try {
            Intent i = getIntent();
            // The value is read as a string and parsed, so "1.5" gives 1.5. A missing key or text
            // such as "abc" throws and yields 0.
            if (i != null && i.getExtras() != null)
                return Double.valueOf(i.getStringExtra(key));
        } catch(Exception e) { }
        return 0;
    }
    // endregion

    // region ViewGroup
    protected void visible(View... view) {
        for(int i=0; i<view.length; i++)
            view[i].setVisibility(View.VISIBLE);
    }

    protected void invisible(View... view) {
        for(int i=0; i<view.length; i++)
            view[i].setVisibility(View.INVISIBLE);
    }

    protected void gone(View... view) {
        for(int i=0; i<view.length; i++)
            view[i].setVisibility(View.GONE);
    }

    protected String text(View v) {
        return U.text(v);
    }

    /**
     * Gives v the background resId and clears the background of every other view passed, because
     * resource 0 removes a background and leaves only v with one.
     */
    protected void onlyOneBG(View v, int resId, View... view) {
        v.setBackgroundResource(resId);
        for(int i=0; i<view.length; i++)
            view[i].setBackgroundResource(0);
    }

    protected void setBG(int color, View... view) {
        for(int i=0; i<view.length; i++)
            view[i].setBackgroundColor(color);
    }

    protected void setTextColor(int color, TextView... tvs) {
        for(int i=0; i<tvs.length; i++)
            tvs[i].setTextColor(color);
    }

    protected void setTextColorStateList(ColorStateList csl, TextView... tvs) {
        for(int i=0; i<tvs.length; i++)
            tvs[i].setTextColor(csl);
    }

    protected void checked(boolean is, CheckBox... cb) {
        for(int i=0; i<cb.length; i++)
            cb[i].setChecked(is);
    }
    // endregion

    protected void onRefresh() {}

}
