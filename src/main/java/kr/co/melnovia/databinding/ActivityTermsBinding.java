/*
 * Holds the terms screen's back image, top bar and title views plus a bindable ClickListener, and
 * provides static factories that inflate or bind R.layout.activity_terms through ViewDataBinding.
 * The constructor assigns the three final view fields once. setClick, implemented by a subclass,
 * stores the listener that getClick returns, and it is null before any call.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutTopMenu;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ClickListener mClick;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding first, then stores
   * the views in field order.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout layoutTopMenu, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutTopMenu = layoutTopMenu;
    this.txtTitle = txtTitle;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component; a null root or a false attachToRoot returns a view with no parent.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.activity_terms.
   */
  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
