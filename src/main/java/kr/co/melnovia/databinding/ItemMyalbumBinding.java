/*
 * Declares the typed view handles for one item_myalbum row (a CheckBox, an image, three texts, a
 * TextView named imgListen and the inner layoutMain) and the static ways to obtain them. inflate
 * creates the row from R.layout.item_myalbum, and bind wraps a row view that is already inflated.
 * Both return the concrete subclass from ViewDataBinding with the seven final fields set. The
 * click handler is kept in mClick, which the subclass writes through setClick and getClick reads
 * back unchanged.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

/**
 * Binding for the item_myalbum layout: one My Album row.
 */
public abstract class ItemMyalbumBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkDelete;

  @NonNull
  public final TextView imgListen;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtArtistNDate;

  @NonNull
  public final TextView txtCornerName;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ClickListener mClick;

  /**
   * The subclass supplies every view already cast to its type. The fields are final, so the view
   * references never change after construction.
   */
  protected ItemMyalbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkDelete, TextView imgListen, ImageView imgMusic, LinearLayout layoutMain,
      TextView txtArtistNDate, TextView txtCornerName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkDelete = chkDelete;
    this.imgListen = imgListen;
    this.imgMusic = imgMusic;
    this.layoutMain = layoutMain;
    this.txtArtistNDate = txtArtistNDate;
    this.txtCornerName = txtCornerName;
    this.txtTitle = txtTitle;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemMyalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the row is added to root
    // right away or left for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_myalbum and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ItemMyalbumBinding>inflateInternal(inflater, R.layout.item_myalbum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ItemMyalbumBinding>inflateInternal(inflater, R.layout.item_myalbum, null, false, component);
  }

  public static ItemMyalbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyalbumBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_myalbum layout for the cast to hold.
    return (ItemMyalbumBinding)bind(component, view, R.layout.item_myalbum);
  }
}
