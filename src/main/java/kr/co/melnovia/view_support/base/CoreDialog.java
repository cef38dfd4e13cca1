/*
 * Untitled dialog base that stretches to full screen width each time it is shown. It forwards
 * clicks by view id to the abstract click method and keeps the clicked view in clickView.
 */
package kr.co.melnovia.view_support.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kr.co.melnovia.listener.ClickListener;

public abstract class CoreDialog extends Dialog implements ClickListener {

    protected View clickView;
    protected Context pCon;

    @Override
    public void onClick(View v) {
        clickView = v;
        click(v.getId());
    }

    public CoreDialog(Context context) {
        super(context);
        pCon = context;
        // The feature request must come before any content is set, which is why it sits in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract void click(int viewId);

}
