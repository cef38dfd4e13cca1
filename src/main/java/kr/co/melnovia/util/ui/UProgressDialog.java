package kr.co.melnovia.util.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import kr.co.melnovia.databinding.DialogProgressBinding;

/**
 * The loading spinner shown while a request runs: a title-less dialog over a transparent
 * background that back and outside taps do not close.
 */
public class UProgressDialog extends Dialog {

    public static UProgressDialog with(Context pCon) { return new UProgressDialog(pCon); }

    public UProgressDialog(Context pCon) {
        super(pCon);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogProgressBinding.inflate(LayoutInflater.from(pCon)).getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }
}
