/*
 * Holds typed references to the timetable layout's seven views: the back image, imgLeft, imgRight,
 * layoutChoiceChannel, a ListView, txtChoiceChannel and txtCurrentDate. It also holds a nullable
 * ClickListener variable. Static factories inflate R.layout.activity_timetable or bind to a view
 * inflated from it. Overloads without a component substitute DataBindingUtil.getDefaultComponent()
 * and delegate. The subclass implements setClick and keeps the listener in mClick, which getClick
 * returns.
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

public abstract class ActivityTimetableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgLeft;

  @NonNull
  public final android.widget.ImageView imgRight;

  @NonNull
  public final android.widget.LinearLayout layoutChoiceChannel;

  @NonNull
  public final android.widget.ListView listview;

  @NonNull
  public final android.widget.TextView txtChoiceChannel;

  @NonNull
  public final android.widget.TextView txtCurrentDate;

  /**
   * Set by the subclass's setClick. Bindable marks it as the property that setClick announces with
   * notifyPropertyChanged.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The seven views, including the LinearLayout and the ListView, are kept in final fields for the
   * binding's lifetime.
   */
  protected ActivityTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack, android.widget.ImageView imgLeft, android.widget.ImageView imgRight, android.widget.LinearLayout layoutChoiceChannel, android.widget.ListView listview, android.widget.TextView txtChoiceChannel, android.widget.TextView txtCurrentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutChoiceChannel = layoutChoiceChannel;
    this.listview = listview;
    this.txtChoiceChannel = txtChoiceChannel;
    this.txtCurrentDate = txtCurrentDate;
  }

  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates without a parent; attachToRoot only has an effect when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimetableBinding>inflateInternal(inflater, R.layout.activity_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityTimetableBinding>inflateInternal(inflater, R.layout.activity_timetable, null, false, component);
  }

  public static ActivityTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_timetable; the layout id lets the
    // base class pick the matching binding.
    return (ActivityTimetableBinding)bind(component, view, R.layout.activity_timetable);
  }
}
