/*
 * Declares the view fields and the click variable of the delete dialog's binding, plus the static
 * methods that create one. Each inflate overload without a component fetches DataBindingUtil's
 * default component. It then delegates to the overload that passes R.layout.dialog_del_mymusic to
 * inflateInternal, and bind works the same way for a view that already exists.
 * DialogDelMymusicBindingImpl fills txtCancel and txtOk through the protected constructor and
 * implements setClick.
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
 * Binding for the dialog_del_mymusic layout: the delete confirmation dialog.
 */
public abstract class DialogDelMymusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  /**
   * getClick reads this field, and so does the subclass when it rebinds. Only setClick marks the
   * binding dirty, so writing the field directly schedules no pass.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * _localFieldCount is the number of observed fields the binding tracks;
   * DialogDelMymusicBindingImpl passes 0.
   */
  protected DialogDelMymusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogDelMymusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDelMymusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDelMymusicBinding>inflateInternal(inflater, R.layout.dialog_del_mymusic, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false. The returned root is therefore not attached to
   * anything, and its layout_ attributes are not resolved against a parent.
   */
  @NonNull
  public static DialogDelMymusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDelMymusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDelMymusicBinding>inflateInternal(inflater, R.layout.dialog_del_mymusic, null, false, component);
  }

  /**
   * The view must be the root of a dialog_del_mymusic layout, and the result is cast to this type.
   */
  public static DialogDelMymusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDelMymusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDelMymusicBinding)bind(component, view, R.layout.dialog_del_mymusic);
  }
}
