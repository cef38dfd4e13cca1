/*
 * Declares the binding for the activity_join layout. It holds final, typed references to two
 * checkboxes, six text inputs, a back image and a join text, and a nullable ClickListener
 * variable. An inflate overload inflates R.layout.activity_join, and bind wraps a tree already
 * built from it. Both default to DataBindingUtil.getDefaultComponent() when no component is
 * passed. setClick is abstract so the concrete binding can flag the change and request a rebind;
 * getClick only returns the field. The input fields and checkboxes carry no bound expressions, so
 * their contents are read straight from these views.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

public abstract class ActivityJoinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox chkInfoOpen;

  @NonNull
  public final android.widget.CheckBox chkMailing;

  @NonNull
  public final android.widget.EditText editEmail;

  @NonNull
  public final android.widget.EditText editId;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.EditText editNickname;

  @NonNull
  public final android.widget.EditText editPwd;

  @NonNull
  public final android.widget.EditText editPwdConfirm;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView txtJoinBtn;

  /**
   * Set through the subclass's setClick and read by its binding pass. Null leaves imgBack and
   * txtJoinBtn without a click listener.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Receives all ten views already cast by the subclass, in the same order as the fields.
   * _localFieldCount is 0 because nothing here is observed.
   */
  protected ActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox chkInfoOpen, android.widget.CheckBox chkMailing, android.widget.EditText editEmail, android.widget.EditText editId, android.widget.EditText editName, android.widget.EditText editNickname, android.widget.EditText editPwd, android.widget.EditText editPwdConfirm, android.widget.ImageView imgBack, android.widget.TextView txtJoinBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkInfoOpen = chkInfoOpen;
    this.chkMailing = chkMailing;
    this.editEmail = editEmail;
    this.editId = editId;
    this.editName = editName;
    this.editNickname = editNickname;
    this.editPwd = editPwd;
    this.editPwdConfirm = editPwdConfirm;
    this.imgBack = imgBack;
    this.txtJoinBtn = txtJoinBtn;
  }

  /**
   * The subclass's version stores the listener, sets dirty flag 0x1 and requests a rebind.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * If attachToRoot is true the inflated root is added to root. Otherwise root only shapes the
   * layout parameters.
   */
  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant for an explicit binding component. The non-deprecated overloads call through here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, null, false, component);
  }

  /**
   * Binds to an existing activity_join view tree instead of inflating a fresh one.
   */
  public static ActivityJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinBinding)bind(component, view, R.layout.activity_join);
  }
}
