/*
 * Declares the binding for the activity_intro layout. It holds final, typed references to
 * imgClose, imgIntro, payImage, payString, progressBar and txtWord, and a nullable ClickListener
 * variable. Callers get an instance from an inflate overload, which inflates
 * R.layout.activity_intro, or from bind on an existing view tree. Each path falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * implements setClick to mark the listener dirty and request a rebind; getClick reads the field
 * back unchanged.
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

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.ImageView imgIntro;

  @NonNull
  public final android.widget.ImageView payImage;

  @NonNull
  public final android.widget.TextView payString;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView txtWord;

  /**
   * Holds the listener last passed to setClick. It starts as null, and null means the clickable
   * views get no listener on the next pass.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The six views arrive already cast by the subclass, in the same order as the fields.
   * _localFieldCount is 0 for this layout.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose, android.widget.ImageView imgIntro, android.widget.ImageView payImage, android.widget.TextView payString, android.widget.ProgressBar progressBar, android.widget.TextView txtWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgIntro = imgIntro;
    this.payImage = payImage;
    this.payString = payString;
    this.progressBar = progressBar;
    this.txtWord = txtWord;
  }

  /**
   * Implemented by the subclass so that storing a listener also marks it dirty and schedules
   * executeBindings.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the result is not added
   * to it.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_intro instead of inflating again.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
