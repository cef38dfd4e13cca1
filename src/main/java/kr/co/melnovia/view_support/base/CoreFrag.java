/*
 * Shared fragment base that keeps its host in context fields once attached, calls onRefresh when
 * it resumes after a pause, and hands progress display to a UProgress helper. It also offers
 * getters over the arguments Bundle, by default under "EXTRA", and helpers that set visibility,
 * backgrounds, text colors and check state on several views at once. Most lifecycle overrides only
 * call super.
 */
package kr.co.melnovia.view_support.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

import kr.co.melnovia.util.ui.UProgress;

public abstract class CoreFrag extends Fragment {

    protected Activity pAct;
    protected Context pCon;

    protected boolean isPause = false;

    protected UProgress uProgress = new UProgress();

    @Override
    public void onAttach(Activity activity) {
        // Both attach overloads set the same fields, so these are filled whichever one the
        // framework calls. Before attach, pCon is null.
        super.onAttach(activity);
        pCon = activity;
        pAct = getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pCon = context;
        pAct = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume because isPause starts false. Each later resume after a
        // pause calls onRefresh once.
        if(isPause) {
            isPause = false;
            onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset so that a fragment attached again does not refresh on its first resume.
        isPause = false;
    }

    // Resource
    protected int getColor(int id) {
        return ContextCompat.getColor(pCon,id);
    }
    protected ColorStateList getColorStateList(int id) {
        return ContextCompat.getColorStateList(pCon, id);
    }
    public void showProgress(boolean isShow) {
        // The shared UProgress instance is given the current context on each call.
        uProgress.showProgress(pCon, isShow);
    }

    // Getter
    protected String getStringArg() {
        Bundle args = getArguments();
        // Returns "" when there are no arguments, but null when the bundle lacks the key.
        if(args != null)
            return args.getString("EXTRA");
        return "";
    }

    protected boolean getBoolExtra() {
        Bundle args = getArguments();
        if(args != null)
            return args.getBoolean("EXTRA", false);
        return false;
    }

    protected String getStringExtra(String key) {
        Bundle args = getArguments();
        if(args != null)
            return args.getString(key);
        return "";
    }

    protected int getIntExtra() {
        return getIntExtra("EXTRA");
    }

    protected Serializable getSerialExtra() {
        Bundle args = getArguments();
        try {
            // A missing key gives null, and a failing read is swallowed and also gives null.
            if (args != null)
                return args.getSerializable("EXTRA");
        } catch(Exception e) { }
        return null;
    }

    protected int getIntExtra(String key) {
        try {
            Bundle args = getArguments();
            if (args != null)
                return Integer.valueOf(args.getString(key));
        } catch(Exception e) { }
        return 0;
    }

    protected double getDoubleExtra(String key) {
        try {
            Bundle args = getArguments();
            // Parsed the same way, so "0.5" gives 0.5, and a missing key or non-numeric text
            // yields 0.
            if (args != null)
                return Double.valueOf(args.getString(key));
        } catch(Exception e) { }
        return 0;
    }

    // ViewGroup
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

    protected void onlyOneBG(View v, int resId, View... nonCheck) {
        // Only v keeps a background, because each view in nonCheck has its background cleared with
        // resource 0.
        v.setBackgroundResource(resId);
        for(int i=0; i<nonCheck.length; i++)
            nonCheck[i].setBackgroundResource(0);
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

    protected void onRefresh() {}

}
