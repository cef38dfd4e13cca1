/*
 * Holds typed references to the share screen's back image and nine LinearLayout targets, plus a
 * bindable ClickListener, and provides the static factories that inflate or bind
 * R.layout.activity_share. The factories route through ViewDataBinding to produce the binding
 * object, whose constructor fills the final fields once. The subclass's setClick then stores the
 * listener and requests the rebinding that wires it to those views.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutSNSFacebook;

  @NonNull
  public final LinearLayout layoutSNSHome;

  @NonNull
  public final LinearLayout layoutSNSInstagram;

  @NonNull
  public final LinearLayout layoutSNSKakao;

  @NonNull
  public final LinearLayout layoutSNSTwitter;

  @NonNull
  public final LinearLayout layoutShareBand;

  @NonNull
  public final LinearLayout layoutShareFB;

  @NonNull
  public final LinearLayout layoutShareKakao;

  @NonNull
  public final LinearLayout layoutShareTwitter;

  /**
   * Null until setClick runs; getClick returns it as it is.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Ten views, nine of them the same type, arrive by position, so a swapped argument compiles and
   * silently binds the wrong view.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout layoutSNSFacebook, LinearLayout layoutSNSHome,
      LinearLayout layoutSNSInstagram, LinearLayout layoutSNSKakao, LinearLayout layoutSNSTwitter,
      LinearLayout layoutShareBand, LinearLayout layoutShareFB, LinearLayout layoutShareKakao,
      LinearLayout layoutShareTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutSNSFacebook = layoutSNSFacebook;
    this.layoutSNSHome = layoutSNSHome;
    this.layoutSNSInstagram = layoutSNSInstagram;
    this.layoutSNSKakao = layoutSNSKakao;
    this.layoutSNSTwitter = layoutSNSTwitter;
    this.layoutShareBand = layoutShareBand;
    this.layoutShareFB = layoutShareFB;
    this.layoutShareKakao = layoutShareKakao;
    this.layoutShareTwitter = layoutShareTwitter;
  }

  /**
   * The implementation marks the listener dirty and schedules a rebind; a null argument removes
   * the views' click handlers.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * Default-component form; with attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the result is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.activity_share.
   */
  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
