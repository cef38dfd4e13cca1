/*
 * Shows the dialog_wifi layout with three choices (cancel, no-show and OK) and forwards the tap to
 * a matching optional listener. Callers build it with with(), attach listeners through chained
 * setters, and show it. click() dismisses first and then dispatches on the view id.
 */
package kr.co.melnovia.view_support.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.DialogWifiBinding;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.view_support.base.CoreDialog;

public class Dialog_Wifi extends CoreDialog {

    // ***********************************************************************************
    // Option
    // ***********************************************************************************
    // Init
    public static Dialog_Wifi with(Context pCon){ return new Dialog_Wifi(pCon); }

    // Constructor
    public Dialog_Wifi(Context pCon) {
        super(pCon);

        // Layout
        bind = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.dialog_wifi, null, false); // 바인드
        setContentView(bind.getRoot()); // 바인딩 Set
        // Routes the layout's clicks into click() by giving the binding this dialog.
        bind.setClick(this); // Click
    }

    // Layout
    private DialogWifiBinding bind;

    // Listener
    private DialogClickListener onOK, onCancel, onNoShow;

    // ***********************************************************************************
    // Interface
    // ***********************************************************************************
    // Click
    @Override
    public void click(int id) {
        // Every tap closes the dialog, even for an id not handled below or a choice with no
        // listener set.
        dismiss();
        switch (id){

            case R.id.txtCancel: if(onCancel!=null)  onCancel.onClick(); break;
            // The no-show choice has its own listener, separate from cancel, so a caller can tell
            // the two apart.
            case R.id.txtNoshow: if(onNoShow!=null)  onNoShow.onClick(); break;
            case R.id.txtOk: if(onOK!=null)      onOK.onClick(); break;
        }
    }


    // ***********************************************************************************
    // Setter
    // ***********************************************************************************
    public Dialog_Wifi setNoShow(DialogClickListener onNoShow){
        // Each setter returns this so calls chain, e.g. with(c).setOK(a).setNoShow(b).show().
        this.onNoShow = onNoShow;
        return this;
    }

    public Dialog_Wifi setOK(DialogClickListener onOK){
        this.onOK = onOK;
        return this;
    }
    public Dialog_Wifi setCancel(DialogClickListener onCancel){
        this.onCancel = onCancel;
        return this;
    }

}
