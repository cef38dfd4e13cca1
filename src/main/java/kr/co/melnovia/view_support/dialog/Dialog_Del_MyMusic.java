/*
 * Shows the dialog_del_mymusic layout as a two-button confirmation and forwards the user's choice
 * to optional callbacks. with() or the constructor builds it, and setOK and setCancel return the
 * same instance for chaining. click() closes the dialog before calling the callback bound to the
 * tapped id.
 */
package kr.co.melnovia.view_support.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.DialogDelMymusicBinding;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.view_support.base.CoreDialog;

public class Dialog_Del_MyMusic extends CoreDialog {

    // ***********************************************************************************
    // Option
    // ***********************************************************************************
    // Init
    public static Dialog_Del_MyMusic with(Context pCon){ return new Dialog_Del_MyMusic(pCon); }

    // Constructor
    public Dialog_Del_MyMusic(Context pCon) {
        super(pCon);

        // Layout
        bind = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.dialog_del_mymusic, null, false); // 바인드
        setContentView(bind.getRoot()); // 바인딩 Set
        // Gives the layout binding this dialog as its click target, which is how taps reach
        // click().
        bind.setClick(this); // Click
    }

    // Layout
    private DialogDelMymusicBinding bind;

    // Listener
    private DialogClickListener onOK, onCancel;

    // ***********************************************************************************
    // Interface
    // ***********************************************************************************
    // Click
    @Override
    public void click(int id) {
        // Closing first means the callback runs after the dialog is gone, and a null callback or
        // an unmatched id still closes it.
        dismiss();
        switch (id){

            case R.id.txtCancel: if(onCancel!=null)  onCancel.onClick(); break;
            // The OK and cancel callbacks take no arguments, so nothing from the dialog is passed
            // back.
            case R.id.txtOk: if(onOK!=null)  onOK.onClick(); break;
        }
    }


    // ***********************************************************************************
    // Setter
    // ***********************************************************************************
    public Dialog_Del_MyMusic setOK(DialogClickListener onOK){
        this.onOK = onOK;
        return this;
    }
    public Dialog_Del_MyMusic setCancel(DialogClickListener onCancel){
        this.onCancel = onCancel;
        return this;
    }

}
