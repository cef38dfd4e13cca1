/*
 * Fragment base that builds its view through subclass hooks in a fixed order and forwards clicks
 * by view id to the abstract click method.
 */
package kr.co.melnovia.view_support.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.melnovia.listener.ClickListener;
import kr.co.melnovia.util.UL;

public abstract class BaseFrag extends CoreFrag implements ClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        try {
            // The view from init replaces the default from super. If init throws, that default is
            // returned; if layout or main throws, the view from init is still returned.
            root = init(inflater,container);
            layout();
            main();
        } catch(Exception e) {
            UL.e(Log.getStackTraceString(e));
            e.printStackTrace();
        }
        return root;
    }

    @Override
    public void onClick(View v) {
        click(v.getId());
    }

    public abstract View init(LayoutInflater inflater, ViewGroup container);

    public abstract void layout();

    public abstract void main();

    public abstract void click(int viewId);

}
