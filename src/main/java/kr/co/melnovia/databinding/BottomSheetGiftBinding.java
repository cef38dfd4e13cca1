/*
 * Gives typed access to the bottom_sheet_gift layout. It exposes no view fields, only the bindable
 * ClickListener held in mClick. The inflate and bind factories pass R.layout.bottom_sheet_gift to
 * ViewDataBinding's helpers with the default binding component and cast the result. The concrete
 * subclass implements setClick, and getClick reads back whatever that subclass stored.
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
 * Binding for the bottom_sheet_gift layout: the gift bottom sheet (no view is exposed).
 */
public abstract class BottomSheetGiftBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener mClick;

  /**
   * Passes only the binding component, root and observed-field count upward, since this layout has
   * no view references to store.
   */
  protected BottomSheetGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    // Returns null until setClick has stored a listener.
    return mClick;
  }

  @NonNull
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGiftBinding>inflateInternal(inflater, R.layout.bottom_sheet_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view has no parent until
    // the caller attaches it.
    return ViewDataBinding.<BottomSheetGiftBinding>inflateInternal(inflater, R.layout.bottom_sheet_gift, null, false, component);
  }

  public static BottomSheetGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGiftBinding)bind(component, view, R.layout.bottom_sheet_gift);
  }
}
