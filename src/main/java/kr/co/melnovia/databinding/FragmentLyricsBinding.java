/*
 * Declares the views of the fragment_lyrics layout and the factory methods that produce a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_lyrics, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The concrete subclass supplies setClick and decides which mapped view fills each
 * field.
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

public abstract class FragmentLyricsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView scrollview;

  @NonNull
  public final android.widget.TextView txtLyrics;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Holds the listener given to the subclass's setClick; getClick returns it unchanged, so it
   * reads null until set.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The three views are fixed here and never reassigned; the subclass chooses which mapped slot
   * goes to which argument.
   */
  protected FragmentLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ScrollView scrollview, android.widget.TextView txtLyrics, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollview = scrollview;
    this.txtLyrics = txtLyrics;
    this.txtTitle = txtTitle;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLyricsBinding>inflateInternal(inflater, R.layout.fragment_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout params
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentLyricsBinding>inflateInternal(inflater, R.layout.fragment_lyrics, null, false, component);
  }

  public static FragmentLyricsBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLyricsBinding)bind(component, view, R.layout.fragment_lyrics);
  }
}
