/*
 * Shows the app update layout as a dialog and reports which of its two controls was tapped. A
 * caller builds it with with(), attaches optional listeners through the chained setters, and then
 * shows it. click() closes the dialog first and then calls the listener that matches the tapped
 * view id.
 */
package kr.co.melnovia.view_support.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.DialogAppUpdateBinding;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.view_support.base.CoreDialog;

public class Dialog_App_Update extends CoreDialog {

    // ***********************************************************************************
    // Option
    // ***********************************************************************************
    // Init
    public static Dialog_App_Update with(Context pCon){ return new Dialog_App_Update(pCon); }

    // Constructor
    public Dialog_App_Update(Context pCon) {
        super(pCon);

        // Layout
        bind = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.dialog_app_update, null, false); // 바인드
        setContentView(bind.getRoot()); // 바인딩 Set
        // Passes this dialog to the layout binding so the layout's clickable views can report
        // their ids to click().
        bind.setClick(this); // Click
    }

    // Layout
    private DialogAppUpdateBinding bind;

    // Listener
    private DialogClickListener onOK, onCancel;

    // ***********************************************************************************
    // Interface
    // ***********************************************************************************
    // Click
    @Override
    public void click(int id) {
        // Dismissing before the switch closes the dialog for every id, including ids with no case,
        // so the dialog closes even when no listener is set.
        dismiss();
        switch (id){

            // The close image counts as cancel, so onCancel covers dismissing the dialog through
            // that image.
            case R.id.imgClose : if(onCancel!=null) onCancel.onClick(); break;
            case R.id.txtOk: if(onOK!=null)     onOK.onClick(); break;
        }
    }


    // ***********************************************************************************
    // Setter
    // ***********************************************************************************
    public Dialog_App_Update setOK(DialogClickListener onOK){
        this.onOK = onOK;
        return this;
    }
    public Dialog_App_Update setCancel(DialogClickListener onCancel){
        this.onCancel = onCancel;
        return this;
    }

}
