/*
 * Holds typed references to the radio play layout's views: the back image, imgMusic, txtArtist,
 * txtTitle and a WebView. It also holds a nullable ClickListener variable, and static factories
 * inflate R.layout.activity_radioplay or bind to a view inflated from it. The short inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
 * setClick is left abstract for the subclass, which stores the value in mClick for getClick.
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

public abstract class ActivityRadioplayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgMusic;

  @NonNull
  public final android.widget.TextView txtArtist;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * The subclass writes this in setClick. Bindable marks it as the property that setClick
   * announces through notifyPropertyChanged.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Each view, the WebView included, is kept in a final field for the life of the binding.
   */
  protected ActivityRadioplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack, android.widget.ImageView imgMusic, android.widget.TextView txtArtist, android.widget.TextView txtTitle, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgMusic = imgMusic;
    this.txtArtist = txtArtist;
    this.txtTitle = txtTitle;
    this.webview = webview;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRadioplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the layout is inflated without a parent, and attachToRoot then has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadioplayBinding>inflateInternal(inflater, R.layout.activity_radioplay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadioplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view still has to be placed by the
    // caller.
    return ViewDataBinding.<ActivityRadioplayBinding>inflateInternal(inflater, R.layout.activity_radioplay, null, false, component);
  }

  public static ActivityRadioplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadioplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_radioplay; the layout id lets the base class
    // match the view to this binding.
    return (ActivityRadioplayBinding)bind(component, view, R.layout.activity_radioplay);
  }
}
