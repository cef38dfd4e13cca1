/*
 * Declares the binding for the activity_findidpwd layout. It holds final, typed references to
 * editEmail, imgBack and txtLoginBtn, and a nullable ClickListener variable. Instances come from
 * an inflate overload, which inflates R.layout.activity_findidpwd, or from bind, which wraps a
 * view tree already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setClick is abstract so the concrete binding can record
 * the change and schedule a rebind; getClick just returns the stored field.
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

public abstract class ActivityFindidpwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editEmail;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView txtLoginBtn;

  /**
   * Written by the subclass's setClick. A null value leaves the clickable views with no click
   * listener after the next binding pass.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is the number
   * of observable fields tracked, and the subclass passes 0.
   */
  protected ActivityFindidpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editEmail, android.widget.ImageView imgBack, android.widget.TextView txtLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.imgBack = imgBack;
    this.txtLoginBtn = txtLoginBtn;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true, the inflated layout is added under root. When it is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityFindidpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindidpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindidpwdBinding>inflateInternal(inflater, R.layout.activity_findidpwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityFindidpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindidpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindidpwdBinding>inflateInternal(inflater, R.layout.activity_findidpwd, null, false, component);
  }

  /**
   * Reuses an already inflated activity_findidpwd view tree instead of creating a new one.
   */
  public static ActivityFindidpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindidpwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindidpwdBinding)bind(component, view, R.layout.activity_findidpwd);
  }
}
