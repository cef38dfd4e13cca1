/*
 * Shows the membership terms with two consent checkboxes and lets the user go on to sign-up only
 * when both are ticked; the terms text scrolls inside an outer scroll view, so the touch listeners
 * hand each drag to whichever of the two was touched.
 */
package kr.co.melnovia.view.login;

import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityAgreementBinding;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view_support.base.BaseAct;

public class AgreementActivity extends BaseAct {
    private ActivityAgreementBinding bind;

    public AgreementActivity(){}

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_agreement);
        bind.setClick(this);
    }

    @Override
    public void layout() {
        // Lets the terms text scroll its own content, which works only while its ancestors are
        // kept from taking the drag.
        bind.txtAgreement.setMovementMethod(new ScrollingMovementMethod());
        bind.scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the outer area lets the parents intercept again, so the whole page
                // scrolls; returning false leaves normal touch handling in place.
                bind.txtAgreement.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        bind.txtAgreement.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the terms text stops the parents from intercepting, so the drag
                // scrolls the text instead of the page.
                bind.txtAgreement.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @Override
    public void main() {

    }

    @Override
    public void click(int vid) {
        switch (vid){
            case R.id.imgBack:
                finish();
                break;

            case R.id.txtLoginBtn:
                // Leaving either the terms box or the privacy box unticked stops here.
                if(!bind.chkAgreement.isChecked() || !bind.chkPrivate.isChecked()){
                    U.toast("회원가입약관의 내용에 동의하셔야 회원가입 하실 수 있습니다.");
                    break;
                }

                // This screen closes before moving on, so it is not left behind the join screen.
                finish();

                U.move(JoinActivity.class);
                break;
        }
    }
}
