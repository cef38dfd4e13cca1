/*
 * Holds the click listener variable of the item_reqmusic row and creates bindings for that layout,
 * either by inflating it or by wrapping a view that is already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component on to its deprecated twin, so
 * both paths end in inflateInternal or the base bind with the same layout id.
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

/**
 * Binding for the item_reqmusic layout: a song request row (no view is exposed).
 */
public abstract class ItemReqmusicBinding extends ViewDataBinding {
  /**
   * Null until setClick runs; subclasses write it and getClick returns it as stored.
   */
  @Bindable
  protected ClickListener mClick;

  protected ItemReqmusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides whether a new listener also schedules a rebind.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemReqmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReqmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReqmusicBinding>inflateInternal(inflater, R.layout.item_reqmusic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReqmusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReqmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row unattached, for the caller to add
    // later.
    return ViewDataBinding.<ItemReqmusicBinding>inflateInternal(inflater, R.layout.item_reqmusic, null, false, component);
  }

  public static ItemReqmusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReqmusicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_reqmusic layout; the result is cast to this type.
    return (ItemReqmusicBinding)bind(component, view, R.layout.item_reqmusic);
  }
}
