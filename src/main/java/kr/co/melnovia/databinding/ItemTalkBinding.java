/*
 * Exposes the seven views of the item_talk row as final fields, along with the click listener
 * variable, and creates bindings by inflating the layout or by wrapping an already inflated view.
 * The concrete binding hands the views to the constructor in its parameter order. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * name the layout id.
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
 * Binding for the item_talk layout: one chat or song request row; only imgDelete is bound to the click.
 */
public abstract class ItemTalkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReport;

  @NonNull
  public final ImageView imgAccountType;

  /**
   * A TextView, and the only view whose click handler follows the click variable.
   */
  @NonNull
  public final TextView imgDelete;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNickname;

  /**
   * Read back by getClick; it changes only through setClick, which the concrete class implements.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Each view must already be cast to its field's type; the fields are final, so they are set once
   * here and never replaced.
   */
  protected ItemTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReport, ImageView imgAccountType, TextView imgDelete, ImageView imgLevel,
      TextView txtDate, TextView txtMessage, TextView txtNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.imgAccountType = imgAccountType;
    this.imgDelete = imgDelete;
    this.imgLevel = imgLevel;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtNickname = txtNickname;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTalkBinding>inflateInternal(inflater, R.layout.item_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row unattached, for the caller to add.
    return ViewDataBinding.<ItemTalkBinding>inflateInternal(inflater, R.layout.item_talk, null, false, component);
  }

  public static ItemTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_talk layout; the result is cast to this type.
    return (ItemTalkBinding)bind(component, view, R.layout.item_talk);
  }
}
