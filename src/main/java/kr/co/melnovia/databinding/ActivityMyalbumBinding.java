/*
 * Holds typed references to the two image views and the list view of the activity_myalbum layout,
 * plus the bound click listener. Its inflate and bind factories all delegate to ViewDataBinding
 * with R.layout.activity_myalbum and use DataBindingUtil's default component unless one is passed.
 * The subclass decides which views the listener reaches.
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

public abstract class ActivityMyalbumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgDelete;

  /**
   * Only exposed to the caller; this binding attaches no listener or adapter to it.
   */
  @NonNull
  public final android.widget.ListView listview;

  /**
   * Value last passed to setClick, which the subclass reads at rebind time.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Just stores the views that the subclass resolved from its mapped array.
   */
  protected ActivityMyalbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack, android.widget.ImageView imgDelete, android.widget.ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.listview = listview;
  }

  /**
   * A listener is wired to both image views at the next rebind, and null removes it from them.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates a fresh tree, which is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMyalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyalbumBinding>inflateInternal(inflater, R.layout.activity_myalbum, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached.
   */
  @NonNull
  public static ActivityMyalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyalbumBinding>inflateInternal(inflater, R.layout.activity_myalbum, null, false, component);
  }

  /**
   * For a view already inflated from activity_myalbum; the view passed in must be the layout root.
   */
  public static ActivityMyalbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyalbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyalbumBinding)bind(component, view, R.layout.activity_myalbum);
  }
}
