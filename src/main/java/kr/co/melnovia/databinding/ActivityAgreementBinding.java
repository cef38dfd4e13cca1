/*
 * Declares the abstract binding for the activity_agreement layout. It holds final references to
 * the layout's two checkboxes, back image, top menu, scroll view and three text views, plus one
 * bindable ClickListener. Subclasses must implement setClick to store the listener and schedule a
 * rebind. Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_agreement; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkAgreement;

  @NonNull
  public final CheckBox chkPrivate;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutTopMenu;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final TextView txtLoginBtn;

  @NonNull
  public final TextView txtTitle;

  /**
   * Current click handler, returned by getClick and written by the implementation's setClick so
   * that each change also triggers a rebind.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Receives views already located by the subclass and stores them. _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkAgreement, CheckBox chkPrivate, ImageView imgBack,
      RelativeLayout layoutTopMenu, ScrollView scrollview, TextView txtAgreement,
      TextView txtLoginBtn, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkAgreement = chkAgreement;
    this.chkPrivate = chkPrivate;
    this.imgBack = imgBack;
    this.layoutTopMenu = layoutTopMenu;
    this.scrollview = scrollview;
    this.txtAgreement = txtAgreement;
    this.txtLoginBtn = txtLoginBtn;
    this.txtTitle = txtTitle;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates the layout with root as parent and attaches it only when attachToRoot is true; with a
   * null root nothing is attached.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place binding.getRoot() into a
   * hierarchy or use it as the content view.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the component overload assumes the view
   * came from the activity_agreement layout.
   */
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
