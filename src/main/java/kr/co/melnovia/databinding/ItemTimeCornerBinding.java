/*
 * Exposes the three views of the item_time_corner row, imgOnair, txtCornerName and txtTime, as
 * final fields along with a click listener variable, and creates bindings by inflating the layout
 * or by wrapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which name the layout.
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
 * Binding for the item_time_corner layout: one timetable row.
 */
public abstract class ItemTimeCornerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOnair;

  @NonNull
  public final TextView txtCornerName;

  @NonNull
  public final TextView txtTime;

  /**
   * Null until setClick runs; subclasses write it and getClick returns it as stored.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The views arrive already cast, in the order imgOnair, txtCornerName, txtTime; the final fields
   * are fixed from here on.
   */
  protected ItemTimeCornerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOnair, TextView txtCornerName, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOnair = imgOnair;
    this.txtCornerName = txtCornerName;
    this.txtTime = txtTime;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a listener also schedules a rebind.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemTimeCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeCornerBinding>inflateInternal(inflater, R.layout.item_time_corner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached for the caller to
    // place.
    return ViewDataBinding.<ItemTimeCornerBinding>inflateInternal(inflater, R.layout.item_time_corner, null, false, component);
  }

  public static ItemTimeCornerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeCornerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_time_corner layout; the result is cast to this type.
    return (ItemTimeCornerBinding)bind(component, view, R.layout.item_time_corner);
  }
}
