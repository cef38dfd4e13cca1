/*
 * Shows the terms screen from its layout; the only click it handles is the back image, which
 * closes the screen, and its layout and main steps do nothing.
 */
package kr.co.melnovia.view.leftmenu;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityTermsBinding;
import kr.co.melnovia.view_support.base.BaseAct;

public class TermsActivity extends BaseAct {
    private ActivityTermsBinding bind;

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        bind.setClick(this);
    }

    @Override
    public void layout() {

    }

    @Override
    public void main() {

    }

    @Override
    public void click(int id) {
        switch (id){
            case R.id.imgBack:
                finish();
                break;
        }
    }
}
