/*
 * Declares the handles for one item_replay_corner row (imgCorner, txtCornerName and txtCornerTime)
 * and the static inflate and bind methods that produce them. Every path calls into ViewDataBinding
 * with R.layout.item_replay_corner and returns the concrete subclass with the three final fields
 * set. A ClickListener passed to the subclass's setClick is kept in mClick and read back by
 * getClick.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

/**
 * Binding for the item_replay_corner layout: one replay corner row.
 */
public abstract class ItemReplayCornerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCorner;

  @NonNull
  public final TextView txtCornerName;

  @NonNull
  public final TextView txtCornerTime;

  @Bindable
  protected ClickListener mClick;

  /**
   * The image and both text views arrive already found and cast by the subclass, and are fixed for
   * this binding's lifetime.
   */
  protected ItemReplayCornerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCorner, TextView txtCornerName, TextView txtCornerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCorner = imgCorner;
    this.txtCornerName = txtCornerName;
    this.txtCornerTime = txtCornerTime;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemReplayCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the caller is responsible for adding the
    // row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplayCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_replay_corner and casts the resulting binding to this
    // type.
    return ViewDataBinding.<ItemReplayCornerBinding>inflateInternal(inflater, R.layout.item_replay_corner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplayCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplayCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so parent layout parameters are not applied.
    return ViewDataBinding.<ItemReplayCornerBinding>inflateInternal(inflater, R.layout.item_replay_corner, null, false, component);
  }

  public static ItemReplayCornerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplayCornerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_replay_corner layout for the cast to succeed.
    return (ItemReplayCornerBinding)bind(component, view, R.layout.item_replay_corner);
  }
}
