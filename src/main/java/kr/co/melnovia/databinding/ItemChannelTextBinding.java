/*
 * Declares the single text view of item_channel_text, a @Bindable click variable and the static
 * factories that return the binding. Each inflate overload reaches inflateInternal with
 * R.layout.item_channel_text, using DataBindingUtil's default component when none is passed. bind
 * returns the binding for a view already inflated from that layout.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

/**
 * Binding for the item_channel_text layout: one row of the channel choice list.
 */
public abstract class ItemChannelTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtChannelText;

  /**
   * Written by the subclass's setClick and read by getClick; null until set.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * txtChannelText is final and set once here.
   */
  protected ItemChannelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtChannelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtChannelText = txtChannelText;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemChannelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the root is attached to root.
    return ViewDataBinding.<ItemChannelTextBinding>inflateInternal(inflater, R.layout.item_channel_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<ItemChannelTextBinding>inflateInternal(inflater, R.layout.item_channel_text, null, false, component);
  }

  public static ItemChannelTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to item_channel_text.
    return (ItemChannelTextBinding)bind(component, view, R.layout.item_channel_text);
  }
}
