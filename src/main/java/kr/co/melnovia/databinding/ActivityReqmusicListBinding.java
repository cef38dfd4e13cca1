/*
 * Provides typed fields for the six views of the activity_reqmusic_list layout, including a text
 * input, a list and several image buttons, plus one bindable ClickListener. inflate creates the
 * hierarchy from that layout resource, and bind attaches to one that already exists. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated variants
 * that do the work. setClick is implemented by the subclass and stores into mClick, which getClick
 * returns.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

public abstract class ActivityReqmusicListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTalk;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgWrite;

  @NonNull
  public final RelativeLayout layoutTopMenu;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView reqmusicTextSizeBtn;

  /**
   * Starts null. The implementing class reads it on each binding pass to decide which listener, if
   * any, the clickable images receive.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The views are passed in alphabetical field order, and each is stored once into its final field
   * for the binding's lifetime.
   */
  protected ActivityReqmusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTalk, ImageView imgBack, ImageView imgWrite, RelativeLayout layoutTopMenu,
      ListView listview, ImageView reqmusicTextSizeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTalk = editTalk;
    this.imgBack = imgBack;
    this.imgWrite = imgWrite;
    this.layoutTopMenu = layoutTopMenu;
    this.listview = listview;
    this.reqmusicTextSizeBtn = reqmusicTextSizeBtn;
  }

  /**
   * Abstract because setting the listener must also flag the binding dirty and request a rebind,
   * which only the implementing class tracks.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReqmusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReqmusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root immediately. Otherwise root only shapes
    // the inflation, as with LayoutInflater.
    return ViewDataBinding.<ActivityReqmusicListBinding>inflateInternal(inflater, R.layout.activity_reqmusic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReqmusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReqmusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller owns placing getRoot() into a view tree.
    return ViewDataBinding.<ActivityReqmusicListBinding>inflateInternal(inflater, R.layout.activity_reqmusic_list, null, false, component);
  }

  public static ActivityReqmusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReqmusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in must be the root of an activity_reqmusic_list
    // hierarchy.
    return (ActivityReqmusicListBinding)bind(component, view, R.layout.activity_reqmusic_list);
  }
}
