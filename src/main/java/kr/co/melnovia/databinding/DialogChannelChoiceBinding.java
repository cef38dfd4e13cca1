/*
 * Exposes the dialog_channel_choice layout as a typed object with a non-null ListView (listview),
 * a non-null TextView (txtCancel) and the bindable ClickListener in mClick. Callers obtain it
 * through the inflate or bind factories. These supply the default binding component when none is
 * given and resolve R.layout.dialog_channel_choice through ViewDataBinding's static helpers. The
 * concrete subclass assigns the views in the protected constructor and implements setClick, while
 * getClick returns the stored listener.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

/**
 * Binding for the dialog_channel_choice layout: the channel choice dialog.
 */
public abstract class DialogChannelChoiceBinding extends ViewDataBinding {
  /**
   * Only the view reference is held here; nothing in this binding sets its adapter or item
   * listener.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView txtCancel;

  @Bindable
  protected ClickListener mClick;

  protected DialogChannelChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview, TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.txtCancel = txtCancel;
  }

  /**
   * The subclass attaches the listener to txtCancel only, and only once the next binding pass
   * runs.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogChannelChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChannelChoiceBinding>inflateInternal(inflater, R.layout.dialog_channel_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChannelChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent until the caller attaches it.
    return ViewDataBinding.<DialogChannelChoiceBinding>inflateInternal(inflater, R.layout.dialog_channel_choice, null, false, component);
  }

  public static DialogChannelChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChannelChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChannelChoiceBinding)bind(component, view, R.layout.dialog_channel_choice);
  }
}
