/*
 * Lets the user edit a nickname in a dialog and returns the entered text. The constructor inflates
 * the layout and prefills the edit field from U.pref.getNickname(). OK closes the dialog and
 * passes the field's current text to a string listener, while cancel closes it and calls a plain
 * listener. Nothing here saves the text.
 */
package kr.co.melnovia.view_support.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.DialogUpdateNicknameBinding;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.listener.DialogStringListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view_support.base.CoreDialog;

public class Dialog_UpdateNickname extends CoreDialog {

    // ***********************************************************************************
    // Option
    // ***********************************************************************************
    // Init
    public static Dialog_UpdateNickname with(Context pCon){ return new Dialog_UpdateNickname(pCon); }

    // Constructor
    public Dialog_UpdateNickname(Context pCon) {
        super(pCon);

        // Layout
        bind = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.dialog_update_nickname, null, false); // 바인드
        setContentView(bind.getRoot()); // 바인딩 Set
        // Prefilling happens once at construction, so the field shows the nickname read at that
        // moment, not one changed later.
        bind.editNickname.setText(U.pref.getNickname());
        bind.setClick(this); // Click
    }

    // Layout
    private DialogUpdateNicknameBinding bind;

    // Listener
    private DialogStringListener onOK;
    private DialogClickListener onCancel;

    // ***********************************************************************************
    // Interface
    // ***********************************************************************************
    // Click
    @Override
    public void click(int id) {
        // The views stay attached to bind after dismiss(), so the OK branch can still read the
        // edit field.
        dismiss();
        switch (id){

            case R.id.txtCancel: if(onCancel!=null)  onCancel.onClick(); break;
            // The text is passed as typed, with no trimming or empty check; an empty field yields
            // an empty string.
            case R.id.txtOk: if(onOK!=null)      onOK.onClick(bind.editNickname.getText().toString()); break;
        }
    }


    // ***********************************************************************************
    // Setter
    // ***********************************************************************************
    public Dialog_UpdateNickname setOK(DialogStringListener onOK){
        this.onOK = onOK;
        return this;
    }
    public Dialog_UpdateNickname setCancel(DialogClickListener onCancel){
        this.onCancel = onCancel;
        return this;
    }

}
