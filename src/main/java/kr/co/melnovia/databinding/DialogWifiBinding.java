/*
 * Declares the binding type for the mobile data warning dialog: three TextView fields, a bindable
 * ClickListener, and the static methods that produce an instance. Overloads without a component
 * use DataBindingUtil's default component. They then delegate to the overload that passes
 * R.layout.dialog_wifi to inflateInternal or bind. A subclass has to supply the three views
 * through the protected constructor and implement setClick.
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
 * Binding for the dialog_wifi layout: the mobile data warning dialog.
 */
public abstract class DialogWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  /**
   * A third clickable TextView besides cancel and confirm. Its handling depends on the
   * ClickListener that a subclass attaches.
   */
  @NonNull
  public final TextView txtNoshow;

  @NonNull
  public final TextView txtOk;

  /**
   * getClick reads this field. Setting it through setClick is what lets a subclass mark the
   * binding dirty and rebind.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The views arrive in the order txtCancel, txtNoshow, txtOk, so a subclass must pass them in
   * that order to get each field right.
   */
  protected DialogWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtNoshow, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtNoshow = txtNoshow;
    this.txtOk = txtOk;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWifiBinding>inflateInternal(inflater, R.layout.dialog_wifi, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false. The root is returned unattached, with its layout_
   * attributes not resolved against a parent.
   */
  @NonNull
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWifiBinding>inflateInternal(inflater, R.layout.dialog_wifi, null, false, component);
  }

  /**
   * The view must be the root of a dialog_wifi layout, and the result is cast to
   * DialogWifiBinding.
   */
  public static DialogWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWifiBinding)bind(component, view, R.layout.dialog_wifi);
  }
}
