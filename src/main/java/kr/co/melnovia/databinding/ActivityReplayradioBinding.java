/*
 * Gives typed access to the six views of the activity_replayradio layout and holds one bindable
 * ClickListener for them. The inflate overloads inflate that layout resource, and bind wraps a
 * view that has already been inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The implementing
 * subclass defines setClick, which stores into mClick, and getClick reads that field back. Besides
 * the title bar and list, the fields include a channel-choice container and its text view.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityReplayradioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutChoiceChannel;

  @NonNull
  public final RelativeLayout layoutTopMenu;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView txtChoiceChannel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setClick stores a listener. The implementing class attaches it to the clickable
   * views on its next binding pass.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The parameters follow the order of the field declarations, not the order of view slots in the
   * implementing class. Each one is stored once into its final field.
   */
  protected ActivityReplayradioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout layoutChoiceChannel, RelativeLayout layoutTopMenu,
      ListView listview, TextView txtChoiceChannel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutChoiceChannel = layoutChoiceChannel;
    this.layoutTopMenu = layoutTopMenu;
    this.listview = listview;
    this.txtChoiceChannel = txtChoiceChannel;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the subclass so that storing the listener also sets a dirty flag and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReplayradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. With a null root,
    // attachToRoot has no effect.
    return ViewDataBinding.<ActivityReplayradioBinding>inflateInternal(inflater, R.layout.activity_replayradio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplayradioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplayradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new hierarchy stays detached until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<ActivityReplayradioBinding>inflateInternal(inflater, R.layout.activity_replayradio, null, false, component);
  }

  public static ActivityReplayradioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplayradioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_replayradio, since the layout id is fixed here.
    return (ActivityReplayradioBinding)bind(component, view, R.layout.activity_replayradio);
  }
}
