/*
 * Holds typed references to the five views of the notice detail layout and a nullable
 * ClickListener variable, and offers static factories that either inflate
 * R.layout.activity_notice_detail or bind to a view already inflated from it. Each inflate and
 * bind overload ends in a ViewDataBinding call with that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies setClick and must store
 * the listener in mClick so that getClick can return it.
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

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView noticeDetailTextSizeBtn;

  @NonNull
  public final android.widget.TextView txtContent;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtNoticeTitle;

  /**
   * Protected so the implementing subclass can write it in setClick. The Bindable annotation makes
   * it an observable property, which pairs with the notifyPropertyChanged call made when it is
   * set.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The views are stored in final fields, so the references never change after construction.
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack, android.widget.ImageView noticeDetailTextSizeBtn, android.widget.TextView txtContent, android.widget.TextView txtDate, android.widget.TextView txtNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.noticeDetailTextSizeBtn = noticeDetailTextSizeBtn;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtNoticeTitle = txtNoticeTitle;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the layout is inflated without a parent, and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated layout gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_notice_detail; the layout id is passed so
    // the base class can match the view to this binding.
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
