/*
 * Exposes the views of the activity_replay_list layout as typed fields and carries one bindable
 * ClickListener variable. An instance comes from an inflate overload, which inflates the layout
 * resource, or from bind, which wraps a view that is already inflated. The short overloads pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work. The
 * concrete subclass supplies setClick, and getClick returns whatever that setter last stored in
 * mClick.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

public abstract class ActivityReplayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutTopMenu;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the listener stored by setClick. It stays null until a caller sets one, and getClick
   * returns it unchanged.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy. Each final field is
   * assigned once here and keeps that view for the binding's lifetime.
   */
  protected ActivityReplayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout layoutTopMenu, ListView listview, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutTopMenu = layoutTopMenu;
    this.listview = listview;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract so the implementing class can also mark the binding dirty and schedule a rebind
   * whenever the listener changes.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplayListBinding>inflateInternal(inflater, R.layout.activity_replay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached to anything, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityReplayListBinding>inflateInternal(inflater, R.layout.activity_replay_list, null, false, component);
  }

  public static ActivityReplayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy that must have been inflated from activity_replay_list. The
    // result is cast to this type.
    return (ActivityReplayListBinding)bind(component, view, R.layout.activity_replay_list);
  }
}
