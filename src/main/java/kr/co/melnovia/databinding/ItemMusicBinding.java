/*
 * Declares the typed view handles for one item_music row and the static entry points that create
 * them. inflate builds the row from the layout resource, and bind attaches to a row view that
 * already exists; both go through ViewDataBinding, which hands back the concrete subclass with the
 * six final view fields already filled. Callers read the views directly and supply a ClickListener
 * through setClick, while getClick returns whatever was last stored in mClick. Each overload
 * without a component argument uses DataBindingUtil's default component.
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
 * Binding for the item_music layout: one playlist row.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView imgListen;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ClickListener mClick;

  /**
   * Receives views that the subclass has already located and stores each of them once. Because the
   * fields are final, a binding stays tied to the single row it was built for.
   */
  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLike, TextView imgListen, ImageView imgMusic, TextView txtArtist,
      TextView txtTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLike = imgLike;
    this.imgListen = imgListen;
    this.imgMusic = imgMusic;
    this.txtArtist = txtArtist;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller adds the row itself, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is built without a parent's layout parameters and is
    // left unattached.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_music layout; the layout id is passed so the
    // lookup is checked against that layout.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
