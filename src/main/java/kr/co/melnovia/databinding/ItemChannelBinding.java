/*
 * Declares the views of the item_channel layout, its root layoutChannel and the child viewImg,
 * with a @Bindable click variable and the static factories. The inflate overloads resolve to
 * inflateInternal with R.layout.item_channel, using the default component when none is given. bind
 * attaches to a view already inflated from that layout.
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
 * Binding for the item_channel layout: one channel of the wheel.
 */
public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutChannel;

  @NonNull
  public final View viewImg;

  /**
   * Stored by setClick in the subclass and returned by getClick; null until set.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * layoutChannel is the root view itself, so both fields are final references into the same tree.
   */
  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutChannel, View viewImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChannel = layoutChannel;
    this.viewImg = viewImg;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is not attached anywhere.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against R.layout.item_channel.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
