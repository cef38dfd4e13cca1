/*
 * Exposes the dialog_app_update layout as a typed object holding two non-null TextView references,
 * imgClose and txtOk, plus the bindable ClickListener in mClick. The inflate overloads without a
 * component and bind(View) add the default binding component and forward to the deprecated
 * variants. Those variants pass R.layout.dialog_app_update to ViewDataBinding. The concrete
 * subclass fills the view fields through the constructor and implements setClick.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

/**
 * Binding for the dialog_app_update layout: the app update dialog.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  /**
   * The subclass casts mapped slot 1 to TextView for this field and slot 2 for txtOk.
   */
  @NonNull
  public final TextView imgClose;

  @NonNull
  public final TextView txtOk;

  @Bindable
  protected ClickListener mClick;

  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgClose, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtOk = txtOk;
  }

  /**
   * The subclass stores the listener and requests a rebind, after which imgClose and txtOk both
   * forward taps to it.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
