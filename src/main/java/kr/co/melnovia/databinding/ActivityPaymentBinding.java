/*
 * Holds typed references to the seven views of the payment layout: a back image, txtChoiceChannel,
 * txtMonthPay and four txtPay text views. It also holds a nullable ClickListener variable and
 * offers static factories that inflate R.layout.activity_payment or bind to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() and then continues like the overload that takes one. The
 * subclass implements setClick and keeps the listener in mClick, which getClick reads.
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

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView txtChoiceChannel;

  @NonNull
  public final android.widget.TextView txtMonthPay;

  @NonNull
  public final android.widget.TextView txtPay10000;

  @NonNull
  public final android.widget.TextView txtPay3000;

  @NonNull
  public final android.widget.TextView txtPay30000;

  @NonNull
  public final android.widget.TextView txtPay5000;

  /**
   * Written only by the subclass's setClick. The Bindable annotation marks it as the observable
   * property that setClick announces through notifyPropertyChanged.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * All seven views land in final fields and are never reassigned. _localFieldCount is handed to
   * the base class as the number of observable fields to track.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack, android.widget.TextView txtChoiceChannel, android.widget.TextView txtMonthPay, android.widget.TextView txtPay10000, android.widget.TextView txtPay3000, android.widget.TextView txtPay30000, android.widget.TextView txtPay5000) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtChoiceChannel = txtChoiceChannel;
    this.txtMonthPay = txtMonthPay;
    this.txtPay10000 = txtPay10000;
    this.txtPay3000 = txtPay3000;
    this.txtPay30000 = txtPay30000;
    this.txtPay5000 = txtPay5000;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the layout is inflated without a parent, and attachToRoot is then ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from activity_payment, whose id is passed so
    // the base class can match the binding.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
