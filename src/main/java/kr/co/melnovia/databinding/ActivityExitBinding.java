/*
 * Declares the abstract binding for the activity_exit layout. It holds final references to the ad
 * container, banner image, exit text, button row and four text views, plus one bindable
 * ClickListener. Concrete subclasses supply the views through the constructor and implement
 * setClick. Every inflate and bind factory resolves to R.layout.activity_exit, and the overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

public abstract class ActivityExitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtGooglePlay;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Listener shared by the clickable views, returned by getClick and assigned by the
   * implementation's setClick, which also schedules a rebind.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Stores views the subclass has already found in its bindings array; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActivityExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, ImageView banner, TextView exitText, LinearLayout layoutButton,
      TextView txtCancel, TextView txtGooglePlay, TextView txtOk, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.banner = banner;
    this.exitText = exitText;
    this.layoutButton = layoutButton;
    this.txtCancel = txtCancel;
    this.txtGooglePlay = txtGooglePlay;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true; a null root gives a detached
   * view.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExitBinding>inflateInternal(inflater, R.layout.activity_exit, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so its root view still has to be added to a hierarchy or set as the
   * content view.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExitBinding>inflateInternal(inflater, R.layout.activity_exit, null, false, component);
  }

  /**
   * Creates a binding over an already inflated view; the cast in the component overload expects a
   * view from activity_exit.
   */
  public static ActivityExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExitBinding)bind(component, view, R.layout.activity_exit);
  }
}
