/*
 * Declares the nickname dialog's binding type: an EditText, two TextViews, a bindable
 * ClickListener, and the static methods that create an instance. The inflate and bind overloads
 * without a component take DataBindingUtil's default component. They then forward to the overload
 * that passes R.layout.dialog_update_nickname to inflateInternal or bind.
 * DialogUpdateNicknameBindingImpl fills the three view fields through the protected constructor
 * and implements setClick.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

/**
 * Binding for the dialog_update_nickname layout: the nickname dialog.
 */
public abstract class DialogUpdateNicknameBinding extends ViewDataBinding {
  /**
   * This binding gives the field no listener. The text is read straight from the EditText.
   */
  @NonNull
  public final EditText editNickname;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  /**
   * getClick and the subclass's rebind read this field. Only setClick marks the binding dirty, so
   * a direct write schedules no pass.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The parameter order is editNickname, txtCancel, txtOk. The subclass passes mapped slots 3, 1
   * and 2 in that order.
   */
  protected DialogUpdateNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNickname, TextView txtCancel, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickname = editNickname;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateNicknameBinding>inflateInternal(inflater, R.layout.dialog_update_nickname, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false. The root comes back unattached, and its layout_
   * attributes are not resolved against a parent.
   */
  @NonNull
  public static DialogUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateNicknameBinding>inflateInternal(inflater, R.layout.dialog_update_nickname, null, false, component);
  }

  /**
   * The view must be the root of a dialog_update_nickname layout, and the result is cast to this
   * type.
   */
  public static DialogUpdateNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateNicknameBinding)bind(component, view, R.layout.dialog_update_nickname);
  }
}
