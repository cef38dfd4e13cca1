/*
 * Exposes the FrameLayout layoutFrag of layout z_temp, plus static factories that inflate that
 * layout or bind an existing view to it; each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload that calls inflateInternal or bind.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZTempBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutFrag;

    protected ZTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutFrag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrag = layoutFrag;
    }
    @NonNull
    public static ZTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZTempBinding>inflateInternal(inflater, kr.co.melnovia.R.layout.z_temp, root, attachToRoot, component);
    }
    @NonNull
    public static ZTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZTempBinding>inflateInternal(inflater, kr.co.melnovia.R.layout.z_temp, null, false, component);
    }
    @NonNull
    public static ZTempBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZTempBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZTempBinding)bind(component, view, kr.co.melnovia.R.layout.z_temp);
    }
}
