/*
 * Declares typed view references and a bindable click listener for layout_leftmenu, along with the
 * static entry points that create a binding for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which call inflateInternal
 * with R.layout.layout_leftmenu. bind follows the same route for an already inflated view and
 * casts the result. The constructor receives views resolved by the implementing subclass and
 * stores them in public final fields, so callers read views straight from the binding. Storing the
 * listener and rebinding the views are left to the abstract setClick.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.listener.ClickListener;

public abstract class LayoutLeftmenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout drawer;
    @NonNull
    public final android.widget.EditText editNickname;
    @NonNull
    public final android.widget.LinearLayout layoutMyAlbum;
    @NonNull
    public final android.widget.LinearLayout layoutNotice;
    @NonNull
    public final android.widget.LinearLayout layoutPayment;
    @NonNull
    public final android.widget.LinearLayout layoutReplayRadio;
    @NonNull
    public final android.widget.LinearLayout layoutReplayVideo;
    @NonNull
    public final android.widget.LinearLayout layoutSetting;
    @NonNull
    public final android.widget.LinearLayout layoutTerms;
    @NonNull
    public final android.widget.LinearLayout layoutTimeTable;
    @NonNull
    public final android.widget.TextView txtChangeNickname;
    @NonNull
    public final android.widget.TextView txtLogin;
    @NonNull
    public final android.widget.TextView txtLoginUser;
    @NonNull
    public final android.widget.TextView txtLogout;
    @NonNull
    public final android.widget.TextView txtNickChange;
    @Bindable
    protected ClickListener mClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track; the implementing class passes 0.
     */
    protected LayoutLeftmenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout drawer
        , android.widget.EditText editNickname
        , android.widget.LinearLayout layoutMyAlbum
        , android.widget.LinearLayout layoutNotice
        , android.widget.LinearLayout layoutPayment
        , android.widget.LinearLayout layoutReplayRadio
        , android.widget.LinearLayout layoutReplayVideo
        , android.widget.LinearLayout layoutSetting
        , android.widget.LinearLayout layoutTerms
        , android.widget.LinearLayout layoutTimeTable
        , android.widget.TextView txtChangeNickname
        , android.widget.TextView txtLogin
        , android.widget.TextView txtLoginUser
        , android.widget.TextView txtLogout
        , android.widget.TextView txtNickChange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawer = drawer;
        this.editNickname = editNickname;
        this.layoutMyAlbum = layoutMyAlbum;
        this.layoutNotice = layoutNotice;
        this.layoutPayment = layoutPayment;
        this.layoutReplayRadio = layoutReplayRadio;
        this.layoutReplayVideo = layoutReplayVideo;
        this.layoutSetting = layoutSetting;
        this.layoutTerms = layoutTerms;
        this.layoutTimeTable = layoutTimeTable;
        this.txtChangeNickname = txtChangeNickname;
        this.txtLogin = txtLogin;
        this.txtLoginUser = txtLoginUser;
        this.txtLogout = txtLogout;
        this.txtNickChange = txtNickChange;
    }
    /**
     * Implementations store the listener and decide which views receive it on the next rebind.
     */
    public abstract void setClick(@Nullable ClickListener Click);
    @Nullable
    public ClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LayoutLeftmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLeftmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLeftmenuBinding>inflateInternal(inflater, kr.co.melnovia.R.layout.layout_leftmenu, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLeftmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLeftmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLeftmenuBinding>inflateInternal(inflater, kr.co.melnovia.R.layout.layout_leftmenu, null, false, component);
    }
    @NonNull
    public static LayoutLeftmenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLeftmenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for
        // layout_leftmenu.
        return (LayoutLeftmenuBinding)bind(component, view, kr.co.melnovia.R.layout.layout_leftmenu);
    }
}
