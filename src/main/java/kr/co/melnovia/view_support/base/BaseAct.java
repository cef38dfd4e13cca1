/*
 * Activity base that runs subclass setup in a fixed order and routes clicks by view id to the
 * abstract click method.
 */
package kr.co.melnovia.view_support.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import kr.co.melnovia.listener.ClickListener;
import kr.co.melnovia.util.UL;

public abstract class BaseAct extends CoreAct implements ClickListener {

    protected View clickView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init, layout and main run in that order. An exception in any of them skips the rest and
        // is only logged, so the activity stays open.
        try {
            init();
            layout();
            main();
        } catch(Exception e) {
            UL.e(Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Stored before dispatch so that click can reach the view itself, not just its id.
        clickView = v;
        click(v.getId());
    }

    // OnCreate() 호출 시 제일 처음에 호출
    public abstract void init();

    // View 정의
    public abstract void layout();

    // 당장 필요하지 않은 객체 정의
    public abstract void main();

    // Click 이벤트 리스너
    public abstract void click(int viewId);

}
