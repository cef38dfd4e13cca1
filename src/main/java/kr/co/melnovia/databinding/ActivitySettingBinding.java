/*
 * Holds typed references to the settings screen's views and one bindable ClickListener, and
 * provides the static factories that inflate or bind R.layout.activity_setting. Every factory
 * routes through ViewDataBinding to build the binding object for that layout, and its constructor
 * fills the final view fields once. Afterwards setClick, implemented by the subclass, stores the
 * listener and requests the rebinding that attaches it to the views.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

/**
 * Abstract so that setClick's rebinding logic lives in a subclass; the view fields are final and
 * set once by the constructor, so callers can read the layout's views but never replace them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutChoiceChannel;

  @NonNull
  public final RelativeLayout layoutTopMenu;

  @NonNull
  public final SeekBar startVolume;

  @NonNull
  public final Switch switch3glte;

  @NonNull
  public final Switch switch4glte;

  @NonNull
  public final Switch switchAutoEnd;

  @NonNull
  public final Switch switchAutoStart;

  @NonNull
  public final Switch switchHomekeyEnd;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView txtChoiceChannel;

  @NonNull
  public final TextView txtEndAllDay;

  @NonNull
  public final TextView txtEndFri;

  @NonNull
  public final TextView txtEndMon;

  @NonNull
  public final TextView txtEndSat;

  @NonNull
  public final TextView txtEndSun;

  @NonNull
  public final TextView txtEndThr;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEndTue;

  @NonNull
  public final TextView txtEndWed;

  @NonNull
  public final TextView txtStartAllDay;

  @NonNull
  public final TextView txtStartFri;

  @NonNull
  public final TextView txtStartMon;

  @NonNull
  public final TextView txtStartSat;

  @NonNull
  public final TextView txtStartSun;

  @NonNull
  public final TextView txtStartThr;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTue;

  @NonNull
  public final TextView txtStartWed;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  protected ClickListener mClick;

  /**
   * Takes the views in field order and forwards the component, root and count of observed local
   * fields to ViewDataBinding before storing them; many parameters share one type, so a swapped
   * argument would still compile and bind the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout layoutChoiceChannel, RelativeLayout layoutTopMenu,
      SeekBar startVolume, Switch switch3glte, Switch switch4glte, Switch switchAutoEnd,
      Switch switchAutoStart, Switch switchHomekeyEnd, Switch switchPush,
      TextView txtChoiceChannel, TextView txtEndAllDay, TextView txtEndFri, TextView txtEndMon,
      TextView txtEndSat, TextView txtEndSun, TextView txtEndThr, TextView txtEndTime,
      TextView txtEndTue, TextView txtEndWed, TextView txtStartAllDay, TextView txtStartFri,
      TextView txtStartMon, TextView txtStartSat, TextView txtStartSun, TextView txtStartThr,
      TextView txtStartTime, TextView txtStartTue, TextView txtStartWed, TextView txtTitle,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutChoiceChannel = layoutChoiceChannel;
    this.layoutTopMenu = layoutTopMenu;
    this.startVolume = startVolume;
    this.switch3glte = switch3glte;
    this.switch4glte = switch4glte;
    this.switchAutoEnd = switchAutoEnd;
    this.switchAutoStart = switchAutoStart;
    this.switchHomekeyEnd = switchHomekeyEnd;
    this.switchPush = switchPush;
    this.txtChoiceChannel = txtChoiceChannel;
    this.txtEndAllDay = txtEndAllDay;
    this.txtEndFri = txtEndFri;
    this.txtEndMon = txtEndMon;
    this.txtEndSat = txtEndSat;
    this.txtEndSun = txtEndSun;
    this.txtEndThr = txtEndThr;
    this.txtEndTime = txtEndTime;
    this.txtEndTue = txtEndTue;
    this.txtEndWed = txtEndWed;
    this.txtStartAllDay = txtStartAllDay;
    this.txtStartFri = txtStartFri;
    this.txtStartMon = txtStartMon;
    this.txtStartSat = txtStartSat;
    this.txtStartSun = txtStartSun;
    this.txtStartThr = txtStartThr;
    this.txtStartTime = txtStartTime;
    this.txtStartTue = txtStartTue;
    this.txtStartWed = txtStartWed;
    this.txtTitle = txtTitle;
    this.txtVersion = txtVersion;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and requests a rebind;
   * null is accepted and strips the click handlers on the next pass.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component; root and attachToRoot act as in
   * LayoutInflater.inflate, so false leaves the new view unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to; it inflates
   * R.layout.activity_setting through ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating to the deprecated two-argument form with the default
   * component.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned binding's root view has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.activity_setting.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
