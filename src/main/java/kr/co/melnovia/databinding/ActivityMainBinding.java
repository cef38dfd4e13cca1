/*
 * Holds typed references to the views of the activity_main layout and to the click listener bound
 * to them, so calling code reaches views through fields instead of looking them up. The static
 * inflate methods either inflate the layout or, through bind, wrap a view tree that is already
 * inflated. Every overload funnels into ViewDataBinding with R.layout.activity_main, and the
 * overloads without a component pass DataBindingUtil's default one. Each view field is final and
 * set once in the constructor, while the concrete subclass decides which views receive the
 * listener when setClick is called.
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

/**
 * Abstract so that the view fields and factory methods live here while the rebinding behind
 * setClick belongs to a subclass.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout adContainer;

  @NonNull
  public final android.widget.ImageView banner;

  @NonNull
  public final android.widget.LinearLayout bubbleLayout;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.ImageButton ibLyrics;

  @NonNull
  public final android.widget.ImageView imgCorner;

  @NonNull
  public final android.widget.ImageView imgLike;

  @NonNull
  public final android.widget.ImageView imgMenu;

  @NonNull
  public final android.widget.ImageView imgMusicArt;

  @NonNull
  public final android.widget.ImageView imgPlay;

  @NonNull
  public final android.widget.ImageView imgPlaylist;

  @NonNull
  public final android.widget.ImageView imgSetting;

  @NonNull
  public final android.widget.ImageView imgShare;

  @NonNull
  public final android.widget.ImageView imgTalkIcon;

  @NonNull
  public final android.widget.ImageView imgTalking;

  @NonNull
  public final android.widget.ImageView imgVideoPlay;

  @NonNull
  public final android.widget.ImageView imgVolume;

  @NonNull
  public final android.widget.LinearLayout layoutCornerInfo;

  @NonNull
  public final android.widget.FrameLayout layoutFrag;

  /**
   * A nested binding for the included left-menu layout rather than a plain view, so that layout's
   * own views are reached through this object.
   */
  @NonNull
  public final kr.co.melnovia.databinding.LayoutLeftmenuBinding layoutLeftmenu;

  @NonNull
  public final android.widget.LinearLayout layoutLogo;

  @NonNull
  public final android.widget.LinearLayout layoutMusic;

  /**
   * Typed exactly as the matching element in the layout; if the layout holds a different view type
   * at that spot, the cast made while building the binding throws ClassCastException.
   */
  @NonNull
  public final com.sothree.slidinguppanel.SlidingUpPanelLayout layoutSlidingUp;

  @NonNull
  public final android.widget.LinearLayout layoutVolume;

  @NonNull
  public final kr.co.melnovia.util.ui.CursorWheelLayout layoutWheel;

  @NonNull
  public final android.widget.ImageView mainKakaoShare;

  @NonNull
  public final android.widget.TextView mainNoticeText;

  @NonNull
  public final android.widget.ProgressBar pbCorner;

  @NonNull
  public final android.widget.ProgressBar pbWheel;

  @NonNull
  public final kr.co.melnovia.util.ui.VerticalSeekBar seekbarVolume;

  @NonNull
  public final android.widget.TextView txtCornerMC;

  @NonNull
  public final android.widget.TextView txtCornerName;

  @NonNull
  public final android.widget.TextView txtCornerTime;

  @NonNull
  public final android.widget.TextView txtMusicArtist;

  @NonNull
  public final android.widget.TextView txtMusicTitle;

  @NonNull
  public final android.widget.TextView txtReqMusic;

  @NonNull
  public final android.widget.TextSwitcher txtSwitchTalk;

  @NonNull
  public final android.view.View viewDimm;

  @NonNull
  public final android.widget.ImageView viewWheelBg;

  @Bindable
  protected ClickListener mClick;

  /**
   * Only stores views that were already resolved. _localFieldCount is the number of observable
   * fields the subclass watches, and the subclass passes 0 because its only variable is a plain
   * listener.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout adContainer, android.widget.ImageView banner, android.widget.LinearLayout bubbleLayout, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageButton ibLyrics, android.widget.ImageView imgCorner, android.widget.ImageView imgLike, android.widget.ImageView imgMenu, android.widget.ImageView imgMusicArt, android.widget.ImageView imgPlay, android.widget.ImageView imgPlaylist, android.widget.ImageView imgSetting, android.widget.ImageView imgShare, android.widget.ImageView imgTalkIcon, android.widget.ImageView imgTalking, android.widget.ImageView imgVideoPlay, android.widget.ImageView imgVolume, android.widget.LinearLayout layoutCornerInfo, android.widget.FrameLayout layoutFrag, kr.co.melnovia.databinding.LayoutLeftmenuBinding layoutLeftmenu, android.widget.LinearLayout layoutLogo, android.widget.LinearLayout layoutMusic, com.sothree.slidinguppanel.SlidingUpPanelLayout layoutSlidingUp, android.widget.LinearLayout layoutVolume, kr.co.melnovia.util.ui.CursorWheelLayout layoutWheel, android.widget.ImageView mainKakaoShare, android.widget.TextView mainNoticeText, android.widget.ProgressBar pbCorner, android.widget.ProgressBar pbWheel, kr.co.melnovia.util.ui.VerticalSeekBar seekbarVolume, android.widget.TextView txtCornerMC, android.widget.TextView txtCornerName, android.widget.TextView txtCornerTime, android.widget.TextView txtMusicArtist, android.widget.TextView txtMusicTitle, android.widget.TextView txtReqMusic, android.widget.TextSwitcher txtSwitchTalk, android.view.View viewDimm, android.widget.ImageView viewWheelBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.banner = banner;
    this.bubbleLayout = bubbleLayout;
    this.drawerLayout = drawerLayout;
    this.ibLyrics = ibLyrics;
    this.imgCorner = imgCorner;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.imgMusicArt = imgMusicArt;
    this.imgPlay = imgPlay;
    this.imgPlaylist = imgPlaylist;
    this.imgSetting = imgSetting;
    this.imgShare = imgShare;
    this.imgTalkIcon = imgTalkIcon;
    this.imgTalking = imgTalking;
    this.imgVideoPlay = imgVideoPlay;
    this.imgVolume = imgVolume;
    this.layoutCornerInfo = layoutCornerInfo;
    this.layoutFrag = layoutFrag;
    this.layoutLeftmenu = layoutLeftmenu;
    this.layoutLogo = layoutLogo;
    this.layoutMusic = layoutMusic;
    this.layoutSlidingUp = layoutSlidingUp;
    this.layoutVolume = layoutVolume;
    this.layoutWheel = layoutWheel;
    this.mainKakaoShare = mainKakaoShare;
    this.mainNoticeText = mainNoticeText;
    this.pbCorner = pbCorner;
    this.pbWheel = pbWheel;
    this.seekbarVolume = seekbarVolume;
    this.txtCornerMC = txtCornerMC;
    this.txtCornerName = txtCornerName;
    this.txtCornerTime = txtCornerTime;
    this.txtMusicArtist = txtMusicArtist;
    this.txtMusicTitle = txtMusicTitle;
    this.txtReqMusic = txtReqMusic;
    this.txtSwitchTalk = txtSwitchTalk;
    this.viewDimm = viewDimm;
    this.viewWheelBg = viewWheelBg;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind, so the views change
   * only when that rebind runs. Passing null removes the listeners at that point.
   */
  public abstract void setClick(@Nullable ClickListener click);

  /**
   * Returns the last value given to setClick, or null if none was given; before a pending rebind
   * runs, this can differ from what the views currently hold.
   */
  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root still
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here with the fixed layout id, so the returned object always matches
   * activity_main.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent: the result is not attached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main; the view passed in must be the root of that
   * tree.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result of ViewDataBinding.bind to this type; both bind overloads end here.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
