/*
 * Holds typed references to the eight non-root views of layout_noti_radio and offers static
 * factories that inflate that layout or bind an existing view to it. Each inflate overload without
 * a component supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which calls inflateInternal. bind follows the same route and casts the result. The
 * subclass resolves the views and passes them to the constructor, which stores them in public
 * final fields; no bindable variables are declared.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNotiRadioBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgCorner;
    @NonNull
    public final android.widget.ImageButton imgExit;
    @NonNull
    public final android.widget.ImageButton imgLeft;
    @NonNull
    public final android.widget.ImageButton imgPlay;
    @NonNull
    public final android.widget.ImageButton imgRight;
    @NonNull
    public final android.widget.LinearLayout layoutPlayControl;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.TextView txtChannelCorner;

    /**
     * Views arrive by position, so this parameter order must match the casts in the implementing
     * constructor.
     */
    protected LayoutNotiRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCorner
        , android.widget.ImageButton imgExit
        , android.widget.ImageButton imgLeft
        , android.widget.ImageButton imgPlay
        , android.widget.ImageButton imgRight
        , android.widget.LinearLayout layoutPlayControl
        , android.widget.ProgressBar pbLoading
        , android.widget.TextView txtChannelCorner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCorner = imgCorner;
        this.imgExit = imgExit;
        this.imgLeft = imgLeft;
        this.imgPlay = imgPlay;
        this.imgRight = imgRight;
        this.layoutPlayControl = layoutPlayControl;
        this.pbLoading = pbLoading;
        this.txtChannelCorner = txtChannelCorner;
    }
    @NonNull
    public static LayoutNotiRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNotiRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNotiRadioBinding>inflateInternal(inflater, kr.co.melnovia.R.layout.layout_noti_radio, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNotiRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNotiRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNotiRadioBinding>inflateInternal(inflater, kr.co.melnovia.R.layout.layout_noti_radio, null, false, component);
    }
    @NonNull
    public static LayoutNotiRadioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNotiRadioBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNotiRadioBinding)bind(component, view, kr.co.melnovia.R.layout.layout_noti_radio);
    }
}
