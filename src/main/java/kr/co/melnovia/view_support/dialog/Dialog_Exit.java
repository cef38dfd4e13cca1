/*
 * Presents the dialog_exit layout with cancel and OK and calls back to whichever listener the
 * caller supplied. Construction inflates and binds the layout, and the setters chain. click()
 * dismisses on every tap and then runs the listener for txtCancel or txtOk, if one is set.
 */
package kr.co.melnovia.view_support.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.DialogExitBinding;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.view_support.base.CoreDialog;

public class Dialog_Exit extends CoreDialog {

    // ***********************************************************************************
    // Option
    // ***********************************************************************************
    // Init
    public static Dialog_Exit with(Context pCon){ return new Dialog_Exit(pCon); }

    // Constructor
    public Dialog_Exit(Context pCon) {
        super(pCon);

        // Layout
        bind = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.dialog_exit, null, false); // 바인드
        setContentView(bind.getRoot()); // 바인딩 Set
        // Registers this dialog as the binding's click handler so taps arrive in click() with the
        // view id.
        bind.setClick(this); // Click
    }

    // Layout
    private DialogExitBinding bind;

    // Listener
    private DialogClickListener onOK, onCancel;

    // ***********************************************************************************
    // Interface
    // ***********************************************************************************
    // Click
    @Override
    public void click(int id) {
        // Dismiss runs for every id, so taps on ids outside the switch also close the dialog.
        dismiss();
        switch (id){

            case R.id.txtCancel: if(onCancel!=null)  onCancel.onClick(); break;
            case R.id.txtOk: if(onOK!=null)      onOK.onClick(); break;
        }
    }


    // ***********************************************************************************
    // Setter
    // ***********************************************************************************
    public Dialog_Exit setOK(DialogClickListener onOK){
        // Setting again replaces the previous listener; passing null makes OK only close the
        // dialog.
        this.onOK = onOK;
        return this;
    }
    public Dialog_Exit setCancel(DialogClickListener onCancel){
        this.onCancel = onCancel;
        return this;
    }

}
