/*
 * Exposes the activity_videoplay layout as a typed object holding five non-null view references
 * and one bindable ClickListener. Instances come from the inflate and bind factories, which hand
 * the layout id to ViewDataBinding's static helpers along with the default binding component. A
 * concrete subclass supplies the views through the protected constructor and implements setClick,
 * and getClick reads back the mClick field that subclass writes.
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

public abstract class ActivityVideoplayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTalk;

  @NonNull
  public final android.widget.FrameLayout layoutWebview;

  @NonNull
  public final android.widget.ListView listview;

  @NonNull
  public final android.widget.TextView txtWrite;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Holds the listener last passed to setClick. The subclass writes it and wires it to views
   * during its binding pass; it stays null until setClick is called.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Receives the views already cast by the subclass. Because the fields are final, each one refers
   * to the same view for the binding's whole life.
   */
  protected ActivityVideoplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTalk, android.widget.FrameLayout layoutWebview, android.widget.ListView listview, android.widget.TextView txtWrite, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTalk = editTalk;
    this.layoutWebview = layoutWebview;
    this.listview = listview;
    this.txtWrite = txtWrite;
    this.webview = webview;
  }

  /**
   * The concrete subclass stores the listener, raises a dirty bit and requests a rebind, so the
   * listener reaches txtWrite on the next pass.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.activity_videoplay. attachToRoot only matters when root is non-null,
    // because with a null root LayoutInflater has nothing to attach to.
    return ViewDataBinding.<ActivityVideoplayBinding>inflateInternal(inflater, R.layout.activity_videoplay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated tree stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityVideoplayBinding>inflateInternal(inflater, R.layout.activity_videoplay, null, false, component);
  }

  public static ActivityVideoplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoplayBinding)bind(component, view, R.layout.activity_videoplay);
  }
}
