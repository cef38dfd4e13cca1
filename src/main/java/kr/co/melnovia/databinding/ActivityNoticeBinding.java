/*
 * Holds typed references to the two image views and the list view of the activity_notice layout,
 * plus the bound click listener. Its inflate and bind factories all delegate to ViewDataBinding
 * with R.layout.activity_notice and fall back to DataBindingUtil's default component when none is
 * passed. Field values are fixed in the constructor, and the subclass applies the listener.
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

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ListView listview;

  /**
   * Exposed as a field but not among the views the subclass gives the click listener, so any click
   * handling for it has to be set by the caller.
   */
  @NonNull
  public final android.widget.ImageView noticeTextSizeBtn;

  /**
   * Last value given to setClick, read during the next rebind.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Only assigns the views that the subclass resolved from the mapped array.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack, android.widget.ListView listview, android.widget.ImageView noticeTextSizeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.listview = listview;
    this.noticeTextSizeBtn = noticeTextSizeBtn;
  }

  /**
   * The listener reaches imgBack only, at the next rebind; null removes it.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates a new tree, which is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  /**
   * For an already-inflated activity_notice tree; the view passed in must be its root.
   */
  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
