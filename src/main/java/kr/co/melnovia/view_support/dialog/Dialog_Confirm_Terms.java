/*
 * Asks the user to accept terms, with a third control that opens a web page and leaves the dialog
 * up. The constructor is private, so instances come only from with(), and callers chain setOK and
 * setCancel before showing. Unlike the other dialogs, click() dismisses only on cancel and OK. The
 * back key is redirected to U.moveClear with FinishActivity instead of cancelling the dialog.
 */
package kr.co.melnovia.view_support.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.DialogConfirmTermsBinding;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.FinishActivity;
import kr.co.melnovia.view_support.base.CoreDialog;

public class Dialog_Confirm_Terms extends CoreDialog {

    // ***********************************************************************************
    // Option
    // ***********************************************************************************
    // Init
    public static Dialog_Confirm_Terms with(Context pCon){ return new Dialog_Confirm_Terms(pCon); }

    // Constructor
    private Dialog_Confirm_Terms(Context pCon) {
        super(pCon);

        // Layout
        bind = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.dialog_confirm_terms, null, false); // 바인드
        setContentView(bind.getRoot()); // 바인딩 Set
        bind.setClick(this); // Click
    }

    // Layout
    private DialogConfirmTermsBinding bind;

    // Listener
    private DialogClickListener onOK, onCancel;

    // ***********************************************************************************
    // Interface
    // ***********************************************************************************
    // Click
    @Override
    public void click(int id) {

        switch (id){
            // Each branch dismisses on its own, so the web link case can keep the dialog open.
            case R.id.txtCancel: dismiss(); if(onCancel!=null) onCancel.onClick(); break;
            case R.id.txtOk: dismiss(); if(onOK!=null) onOK.onClick(); break;
            case R.id.confirm_showweb: {
                // ACTION_VIEW with the parsed URI lets the system pick an app, typically a
                // browser, to open the page; pCon comes from CoreDialog.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.station.example/bbs/board.php?bo_table=privacy&wr_id=1"));
                pCon.startActivity(intent);
            }break;
        }
    }


    // ***********************************************************************************
    // Setter
    // ***********************************************************************************
    public Dialog_Confirm_Terms setOK(DialogClickListener onOK){
        this.onOK = onOK;
        return this;
    }
    public Dialog_Confirm_Terms setCancel(DialogClickListener onCancel){
        this.onCancel = onCancel;
        return this;
    }

    /**
     * Overriding without calling super replaces Dialog's default back handling, so back neither
     * cancels the dialog nor calls onCancel.
     */
    @Override public void onBackPressed() { U.moveClear(FinishActivity.class); }

}
