/*
 * Maps layout resource IDs and view tags to binding classes for 45 layouts. getDataBinder turns an
 * R.layout value into a local number from 1 to 45 through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the root view's tag equals "layout/<name>_0", and builds the matching *BindingImpl. getLayoutId
 * runs the other way, from a tag string back to the R.layout value, through InnerLayoutIdLookup.
 * convertBrIdToString turns 0 and 1 into names, and collectDependencies returns one further
 * mapper. All tables are static and filled once by static initializers, so every instance shares
 * them and holds no state of its own.
 */
package kr.co.melnovia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.melnovia.databinding.ActivityAgreementBindingImpl;
import kr.co.melnovia.databinding.ActivityExitBindingImpl;
import kr.co.melnovia.databinding.ActivityFindidpwdBindingImpl;
import kr.co.melnovia.databinding.ActivityIntroBindingImpl;
import kr.co.melnovia.databinding.ActivityJoinBindingImpl;
import kr.co.melnovia.databinding.ActivityLoginBindingImpl;
import kr.co.melnovia.databinding.ActivityMainBindingImpl;
import kr.co.melnovia.databinding.ActivityMyalbumBindingImpl;
import kr.co.melnovia.databinding.ActivityNoticeBindingImpl;
import kr.co.melnovia.databinding.ActivityNoticeDetailBindingImpl;
import kr.co.melnovia.databinding.ActivityPaymentBindingImpl;
import kr.co.melnovia.databinding.ActivityRadioplayBindingImpl;
import kr.co.melnovia.databinding.ActivityReplayListBindingImpl;
import kr.co.melnovia.databinding.ActivityReplayradioBindingImpl;
import kr.co.melnovia.databinding.ActivityReqmusicListBindingImpl;
import kr.co.melnovia.databinding.ActivitySettingBindingImpl;
import kr.co.melnovia.databinding.ActivityShareBindingImpl;
import kr.co.melnovia.databinding.ActivityTermsBindingImpl;
import kr.co.melnovia.databinding.ActivityTimetableBindingImpl;
import kr.co.melnovia.databinding.ActivityVideoplayBindingImpl;
import kr.co.melnovia.databinding.BottomSheetGiftBindingImpl;
import kr.co.melnovia.databinding.DialogAppUpdateBindingImpl;
import kr.co.melnovia.databinding.DialogChannelChoiceBindingImpl;
import kr.co.melnovia.databinding.DialogConfirmTermsBindingImpl;
import kr.co.melnovia.databinding.DialogDelMymusicBindingImpl;
import kr.co.melnovia.databinding.DialogExitBindingImpl;
import kr.co.melnovia.databinding.DialogProgressBindingImpl;
import kr.co.melnovia.databinding.DialogUpdateNicknameBindingImpl;
import kr.co.melnovia.databinding.DialogWifiBindingImpl;
import kr.co.melnovia.databinding.FragmentLyricsBindingImpl;
import kr.co.melnovia.databinding.FragmentMusicListBindingImpl;
import kr.co.melnovia.databinding.FragmentTalkListBindingImpl;
import kr.co.melnovia.databinding.ItemChannelBindingImpl;
import kr.co.melnovia.databinding.ItemChannelTextBindingImpl;
import kr.co.melnovia.databinding.ItemMusicBindingImpl;
import kr.co.melnovia.databinding.ItemMyalbumBindingImpl;
import kr.co.melnovia.databinding.ItemNoticeBindingImpl;
import kr.co.melnovia.databinding.ItemReplayBindingImpl;
import kr.co.melnovia.databinding.ItemReplayCornerBindingImpl;
import kr.co.melnovia.databinding.ItemReqmusicBindingImpl;
import kr.co.melnovia.databinding.ItemTalkBindingImpl;
import kr.co.melnovia.databinding.ItemTimeCornerBindingImpl;
import kr.co.melnovia.databinding.LayoutLeftmenuBindingImpl;
import kr.co.melnovia.databinding.LayoutNotiRadioBindingImpl;
import kr.co.melnovia.databinding.ZTempBindingImpl;

/**
 * Each public method overrides DataBinderMapper. For a layout ID or tag that is not in its tables,
 * a method returns null or 0 rather than throwing. A method throws only when a known layout comes
 * with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. Zero can then mean "not one of ours" in getDataBinder. The numbers run without gaps from
   * 1 to 45, one per layout, in the same order as the static block and the switch.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYEXIT = 2;

  private static final int LAYOUT_ACTIVITYFINDIDPWD = 3;

  private static final int LAYOUT_ACTIVITYINTRO = 4;

  private static final int LAYOUT_ACTIVITYJOIN = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYALBUM = 8;

  private static final int LAYOUT_ACTIVITYNOTICE = 9;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPAYMENT = 11;

  private static final int LAYOUT_ACTIVITYRADIOPLAY = 12;

  private static final int LAYOUT_ACTIVITYREPLAYLIST = 13;

  private static final int LAYOUT_ACTIVITYREPLAYRADIO = 14;

  private static final int LAYOUT_ACTIVITYREQMUSICLIST = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSHARE = 17;

  private static final int LAYOUT_ACTIVITYTERMS = 18;

  private static final int LAYOUT_ACTIVITYTIMETABLE = 19;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 20;

  /**
   * Layouts named with the bottom_sheet_ prefix take number 21, right after the twenty activity_
   * layouts numbered 1 to 20.
   */
  private static final int LAYOUT_BOTTOMSHEETGIFT = 21;

  /**
   * The eight dialog_ layouts take numbers 22 to 29. Adding a layout here means shifting every
   * later number, or appending at the end after 45.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 22;

  private static final int LAYOUT_DIALOGCHANNELCHOICE = 23;

  private static final int LAYOUT_DIALOGCONFIRMTERMS = 24;

  private static final int LAYOUT_DIALOGDELMYMUSIC = 25;

  private static final int LAYOUT_DIALOGEXIT = 26;

  private static final int LAYOUT_DIALOGPROGRESS = 27;

  private static final int LAYOUT_DIALOGUPDATENICKNAME = 28;

  private static final int LAYOUT_DIALOGWIFI = 29;

  /**
   * The three fragment_ layouts take numbers 30 to 32. The item_ layouts follow, from 33 to 42.
   */
  private static final int LAYOUT_FRAGMENTLYRICS = 30;

  private static final int LAYOUT_FRAGMENTMUSICLIST = 31;

  private static final int LAYOUT_FRAGMENTTALKLIST = 32;

  private static final int LAYOUT_ITEMCHANNEL = 33;

  private static final int LAYOUT_ITEMCHANNELTEXT = 34;

  private static final int LAYOUT_ITEMMUSIC = 35;

  private static final int LAYOUT_ITEMMYALBUM = 36;

  private static final int LAYOUT_ITEMNOTICE = 37;

  private static final int LAYOUT_ITEMREPLAY = 38;

  private static final int LAYOUT_ITEMREPLAYCORNER = 39;

  private static final int LAYOUT_ITEMREQMUSIC = 40;

  private static final int LAYOUT_ITEMTALK = 41;

  private static final int LAYOUT_ITEMTIMECORNER = 42;

  /**
   * The two layout_ prefixed layouts take 43 and 44.
   */
  private static final int LAYOUT_LAYOUTLEFTMENU = 43;

  private static final int LAYOUT_LAYOUTNOTIRADIO = 44;

  /**
   * Number 45 is the last local number and matches the 45 entries in both lookup tables and the 45
   * switch cases. A new layout needs an entry in all three places.
   */
  private static final int LAYOUT_ZTEMP = 45;

  /**
   * Maps R.layout values (keys) to local numbers 1 to 45 (values). The initial capacity of 45
   * matches the number of puts below, so filling it needs no growth. Only getDataBinder reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs a layout resource with its local number. If two keys were equal, the later
    // put would replace the earlier one and that layout would lose its case. The values put here
    // are all distinct, so every case from 1 to 45 can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_exit, LAYOUT_ACTIVITYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_findidpwd, LAYOUT_ACTIVITYFINDIDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_myalbum, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_radioplay, LAYOUT_ACTIVITYRADIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_replay_list, LAYOUT_ACTIVITYREPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_replayradio, LAYOUT_ACTIVITYREPLAYRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_reqmusic_list, LAYOUT_ACTIVITYREQMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_timetable, LAYOUT_ACTIVITYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.activity_videoplay, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.bottom_sheet_gift, LAYOUT_BOTTOMSHEETGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.dialog_channel_choice, LAYOUT_DIALOGCHANNELCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.dialog_confirm_terms, LAYOUT_DIALOGCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.dialog_del_mymusic, LAYOUT_DIALOGDELMYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.dialog_update_nickname, LAYOUT_DIALOGUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.dialog_wifi, LAYOUT_DIALOGWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.fragment_lyrics, LAYOUT_FRAGMENTLYRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.fragment_music_list, LAYOUT_FRAGMENTMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.fragment_talk_list, LAYOUT_FRAGMENTTALKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_channel_text, LAYOUT_ITEMCHANNELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_myalbum, LAYOUT_ITEMMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_replay, LAYOUT_ITEMREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_replay_corner, LAYOUT_ITEMREPLAYCORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_reqmusic, LAYOUT_ITEMREQMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_talk, LAYOUT_ITEMTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.item_time_corner, LAYOUT_ITEMTIMECORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.layout_leftmenu, LAYOUT_LAYOUTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.layout_noti_radio, LAYOUT_LAYOUTNOTIRADIO);
    // This put fills the table's last slot, z_temp, with 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.melnovia.R.layout.z_temp, LAYOUT_ZTEMP);
  }

  /**
   * Builds the binding for a single root view. The layout ID picks a switch case through the
   * lookup table, and the view's tag must then name that same layout. For example, activity_main
   * resolves to 7, the tag must be "layout/activity_main_0", and an ActivityMainBindingImpl is
   * returned. Unknown layout IDs return null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent. That covers any resource not listed
    // above, and also 0 or a negative value passed in.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers placed in the table (1 to 45) pass this test. Every such number has a case
    // below that returns or throws, so the final return null is reached only for unknown layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table. An unrelated view with
      // no tag therefore gets null back instead of an exception.
      final Object tag = view.getTag();
      // A known layout with no tag at all fails here with a RuntimeException, before any case is
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one expected string, build the
      // binding on a match, and throw IllegalArgumentException otherwise. A tag that names another
      // layout, such as "layout/activity_login_0" for activity_agreement, is rejected rather than
      // redirected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGREEMENT: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast. A non-String tag never matches and falls through to the throw.
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          // The message concatenates the received tag, using its toString, so the wrong value
          // shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXIT: {
          if ("layout/activity_exit_0".equals(tag)) {
            return new ActivityExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDIDPWD: {
          if ("layout/activity_findidpwd_0".equals(tag)) {
            return new ActivityFindidpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findidpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOIN: {
          if ("layout/activity_join_0".equals(tag)) {
            return new ActivityJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 7 is the worked example from the method comment: tag "layout/activity_main_0"
        // yields ActivityMainBindingImpl, and any other non-null tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYALBUM: {
          if ("layout/activity_myalbum_0".equals(tag)) {
            return new ActivityMyalbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myalbum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADIOPLAY: {
          if ("layout/activity_radioplay_0".equals(tag)) {
            return new ActivityRadioplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radioplay is invalid. Received: " + tag);
        }
        // The tag string keeps the underscores of the resource name, activity_replay_list, while
        // the constant name drops them. Copy the expected string from the resource name, not from
        // the constant.
        case  LAYOUT_ACTIVITYREPLAYLIST: {
          if ("layout/activity_replay_list_0".equals(tag)) {
            return new ActivityReplayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLAYRADIO: {
          if ("layout/activity_replayradio_0".equals(tag)) {
            return new ActivityReplayradioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replayradio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQMUSICLIST: {
          if ("layout/activity_reqmusic_list_0".equals(tag)) {
            return new ActivityReqmusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reqmusic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMETABLE: {
          if ("layout/activity_timetable_0".equals(tag)) {
            return new ActivityTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_videoplay_0".equals(tag)) {
            return new ActivityVideoplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videoplay is invalid. Received: " + tag);
        }
        // Case 21, the only bottom_sheet_ layout, follows the same tag check as the activity
        // cases.
        case  LAYOUT_BOTTOMSHEETGIFT: {
          if ("layout/bottom_sheet_gift_0".equals(tag)) {
            return new BottomSheetGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_gift is invalid. Received: " + tag);
        }
        // Cases 22 to 29 cover the dialog_ layouts. Each one is checked on its own root view tag,
        // like the activity layouts.
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANNELCHOICE: {
          if ("layout/dialog_channel_choice_0".equals(tag)) {
            return new DialogChannelChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMTERMS: {
          if ("layout/dialog_confirm_terms_0".equals(tag)) {
            return new DialogConfirmTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELMYMUSIC: {
          if ("layout/dialog_del_mymusic_0".equals(tag)) {
            return new DialogDelMymusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_del_mymusic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATENICKNAME: {
          if ("layout/dialog_update_nickname_0".equals(tag)) {
            return new DialogUpdateNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFI: {
          if ("layout/dialog_wifi_0".equals(tag)) {
            return new DialogWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi is invalid. Received: " + tag);
        }
        // Cases 30 to 32 cover the fragment_ layouts, with the same match-or-throw rule.
        case  LAYOUT_FRAGMENTLYRICS: {
          if ("layout/fragment_lyrics_0".equals(tag)) {
            return new FragmentLyricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICLIST: {
          if ("layout/fragment_music_list_0".equals(tag)) {
            return new FragmentMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALKLIST: {
          if ("layout/fragment_talk_list_0".equals(tag)) {
            return new FragmentTalkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talk_list is invalid. Received: " + tag);
        }
        // Cases 33 to 42 cover item_ layouts. getDataBinder may be called once per inflated row,
        // so a wrong tag here fails at each bind.
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELTEXT: {
          if ("layout/item_channel_text_0".equals(tag)) {
            return new ItemChannelTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYALBUM: {
          if ("layout/item_myalbum_0".equals(tag)) {
            return new ItemMyalbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myalbum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLAY: {
          if ("layout/item_replay_0".equals(tag)) {
            return new ItemReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLAYCORNER: {
          if ("layout/item_replay_corner_0".equals(tag)) {
            return new ItemReplayCornerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replay_corner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQMUSIC: {
          if ("layout/item_reqmusic_0".equals(tag)) {
            return new ItemReqmusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reqmusic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALK: {
          if ("layout/item_talk_0".equals(tag)) {
            return new ItemTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMECORNER: {
          if ("layout/item_time_corner_0".equals(tag)) {
            return new ItemTimeCornerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_corner is invalid. Received: " + tag);
        }
        // Cases 43 and 44 are the layout_ prefixed resources. Their tags repeat the "layout_"
        // prefix after "layout/".
        case  LAYOUT_LAYOUTLEFTMENU: {
          if ("layout/layout_leftmenu_0".equals(tag)) {
            return new LayoutLeftmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_leftmenu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIRADIO: {
          if ("layout/layout_noti_radio_0".equals(tag)) {
            return new LayoutNotiRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_noti_radio is invalid. Received: " + tag);
        }
        // Case 45 is the last one. Together the 45 cases cover every local number the lookup table
        // can return.
        case  LAYOUT_ZTEMP: {
          if ("layout/z_temp_0".equals(tag)) {
            return new ZTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for z_temp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout ID not in the table.
    return null;
  }

  /**
   * This overload handles a binding spread over several root views. It rejects an empty array, and
   * for a known layout it requires views[0] to carry a tag. It then returns null for every input
   * that does not throw, since no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or zero length first keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload: 0 means the layout is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/item_music_0" back into its R.layout value, the reverse of
   * the tag check in getDataBinder. A null tag or an unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because the lookup is a plain HashMap.get. It also lets callers
    // treat 0 as the single "no such layout" answer.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. "layout/item_music_0" finds its entry, while
    // "layout/item_music" or "item_music_0" return null here and 0 from the method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional avoids unboxing a null Integer, which would throw NullPointerException. A
    // found value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a local id in InnerBrLookup: 0 gives "_all", 1 gives "click", and any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a new instance of the base adapters mapper. The
   * caller can then consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // DataBinderMapperImpl. An import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static block runs on the first access to sKeys, which happens on the
   * first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are local ids and values are their names. Only ids 0 and 1 are filled, so lookups for
     * other ids return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all" and id 1 maps to "click". convertBrIdToString returns exactly these
      // strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Builds the reverse of the tag check: each tag string that getDataBinder accepts maps to its
   * R.layout value. Like InnerBrLookup, it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 45 gives HashMap a table of 64 with a resize threshold of 48 at the
     * default load factor. The 45 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every string here must match the literal compared in the corresponding switch case. If one
      // is changed alone, getLayoutId would hand back an ID whose view getDataBinder then rejects,
      // or the reverse.
      sKeys.put("layout/activity_agreement_0", kr.co.melnovia.R.layout.activity_agreement);
      sKeys.put("layout/activity_exit_0", kr.co.melnovia.R.layout.activity_exit);
      sKeys.put("layout/activity_findidpwd_0", kr.co.melnovia.R.layout.activity_findidpwd);
      sKeys.put("layout/activity_intro_0", kr.co.melnovia.R.layout.activity_intro);
      sKeys.put("layout/activity_join_0", kr.co.melnovia.R.layout.activity_join);
      sKeys.put("layout/activity_login_0", kr.co.melnovia.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", kr.co.melnovia.R.layout.activity_main);
      sKeys.put("layout/activity_myalbum_0", kr.co.melnovia.R.layout.activity_myalbum);
      sKeys.put("layout/activity_notice_0", kr.co.melnovia.R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", kr.co.melnovia.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_payment_0", kr.co.melnovia.R.layout.activity_payment);
      sKeys.put("layout/activity_radioplay_0", kr.co.melnovia.R.layout.activity_radioplay);
      sKeys.put("layout/activity_replay_list_0", kr.co.melnovia.R.layout.activity_replay_list);
      sKeys.put("layout/activity_replayradio_0", kr.co.melnovia.R.layout.activity_replayradio);
      sKeys.put("layout/activity_reqmusic_list_0", kr.co.melnovia.R.layout.activity_reqmusic_list);
      sKeys.put("layout/activity_setting_0", kr.co.melnovia.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", kr.co.melnovia.R.layout.activity_share);
      sKeys.put("layout/activity_terms_0", kr.co.melnovia.R.layout.activity_terms);
      sKeys.put("layout/activity_timetable_0", kr.co.melnovia.R.layout.activity_timetable);
      sKeys.put("layout/activity_videoplay_0", kr.co.melnovia.R.layout.activity_videoplay);
      sKeys.put("layout/bottom_sheet_gift_0", kr.co.melnovia.R.layout.bottom_sheet_gift);
      sKeys.put("layout/dialog_app_update_0", kr.co.melnovia.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_channel_choice_0", kr.co.melnovia.R.layout.dialog_channel_choice);
      sKeys.put("layout/dialog_confirm_terms_0", kr.co.melnovia.R.layout.dialog_confirm_terms);
      sKeys.put("layout/dialog_del_mymusic_0", kr.co.melnovia.R.layout.dialog_del_mymusic);
      sKeys.put("layout/dialog_exit_0", kr.co.melnovia.R.layout.dialog_exit);
      sKeys.put("layout/dialog_progress_0", kr.co.melnovia.R.layout.dialog_progress);
      sKeys.put("layout/dialog_update_nickname_0", kr.co.melnovia.R.layout.dialog_update_nickname);
      sKeys.put("layout/dialog_wifi_0", kr.co.melnovia.R.layout.dialog_wifi);
      sKeys.put("layout/fragment_lyrics_0", kr.co.melnovia.R.layout.fragment_lyrics);
      sKeys.put("layout/fragment_music_list_0", kr.co.melnovia.R.layout.fragment_music_list);
      sKeys.put("layout/fragment_talk_list_0", kr.co.melnovia.R.layout.fragment_talk_list);
      sKeys.put("layout/item_channel_0", kr.co.melnovia.R.layout.item_channel);
      sKeys.put("layout/item_channel_text_0", kr.co.melnovia.R.layout.item_channel_text);
      sKeys.put("layout/item_music_0", kr.co.melnovia.R.layout.item_music);
      sKeys.put("layout/item_myalbum_0", kr.co.melnovia.R.layout.item_myalbum);
      sKeys.put("layout/item_notice_0", kr.co.melnovia.R.layout.item_notice);
      sKeys.put("layout/item_replay_0", kr.co.melnovia.R.layout.item_replay);
      sKeys.put("layout/item_replay_corner_0", kr.co.melnovia.R.layout.item_replay_corner);
      sKeys.put("layout/item_reqmusic_0", kr.co.melnovia.R.layout.item_reqmusic);
      sKeys.put("layout/item_talk_0", kr.co.melnovia.R.layout.item_talk);
      sKeys.put("layout/item_time_corner_0", kr.co.melnovia.R.layout.item_time_corner);
      sKeys.put("layout/layout_leftmenu_0", kr.co.melnovia.R.layout.layout_leftmenu);
      sKeys.put("layout/layout_noti_radio_0", kr.co.melnovia.R.layout.layout_noti_radio);
      // This is the 45th and last entry, matching case 45 and the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/z_temp_0", kr.co.melnovia.R.layout.z_temp);
    }
  }
}
