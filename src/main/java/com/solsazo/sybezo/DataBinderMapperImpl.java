/*
 * Maps Android layout resource IDs and root-view tags to binding classes, so the AndroidX data
 * binding runtime can build the right ViewDataBinding for an inflated layout. A static
 * SparseIntArray turns each R.layout ID into a local number from 1 to 131. The getDataBinder
 * overloads switch on that number, compare the root view's tag with the expected string, and
 * either construct the matching binding or throw. The single-view path splits its switch into
 * ranges 1–50, 51–100 and 101–131, the last in getDataBinderAbove100. getLayoutId does the reverse
 * lookup from tag string to R.layout ID through the nested LayoutTagMap, and convertBrIdToString
 * turns binding variable IDs into names.
 */
package com.solsazo.sybezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutBinding;
import app.binding.AdItemBinding;
import app.binding.AdListBinding;
import app.binding.AudioCutBinding;
import app.binding.BannerBinding;
import app.binding.BottomSheetBindingImpl;
import app.binding.ChooseItemBinding;
import binding.CommentDialogBinding;
import app.binding.CommentEditBinding;
import app.binding.CommentEditBinding2;
import app.binding.CommonListBindingImpl;
import app.binding.CommonTitleStatusBinding;
import app.binding.CommonTitleStatusListBinding;
import app.binding.ContainerBinding;
import app.binding.CountdownBinding;
import app.binding.CreatePlaylistBinding;
import binding.DialogMusicAlertBinding;
import app.binding.EditIntroBinding;
import app.binding.EditPlaylistBinding;
import app.binding.EmptyCommentBindingImpl;
import binding.EmptyLoadingBinding;
import app.binding.EmptyMessageBinding;
import app.binding.EmptyNoNetworkBinding;
import binding.EmptyNoSearchBinding;
import binding.EmptyNoSongBinding;
import app.binding.EmptySongBinding;
import app.binding.EmptySongBindingImpl;
import app.binding.EmptySongListBinding;
import app.binding.EmptySongsBindingImpl;
import app.binding.EmptySubscribeBinding;
import app.binding.FrameBinding;
import app.binding.HorizontalListBinding;
import app.binding.HorizontalListBinding3;
import app.binding.HotWordsBinding;
import app.binding.IncludeTitleBinding;
import app.binding.ItemSelectableBinding;
import app.binding.ItemTitleSubtitleBinding;
import binding.KPlate1ChildBinding;
import binding.KPlate1ProviderBinding;
import app.binding.KaraokeActivityBinding;
import app.binding.KaraokeFragmentBinding;
import binding.KaraokeSaveBinding;
import app.binding.KaraokeSongItemBinding;
import app.binding.ListWithTitleBinding;
import app.binding.LoadingAnimationBinding;
import app.binding.LoginPromptBinding;
import binding.LyricsBgDialogBinding;
import app.binding.LyricsBinding;
import app.binding.MainActivityBinding;
import app.binding.MainLoginBinding;
import app.binding.MusicBarBinding;
import app.binding.ModelChooseItemBinding;
import app.binding.MultipleStatusListBinding;
import app.binding.NestedScrollBinding;
import app.binding.PageListBinding;
import app.binding.PlayBarBinding;
import app.binding.PlayControlBinding;
import app.binding.PlayDetailBinding;
import app.binding.PlayDetailBinding2;
import app.binding.PlayerControlBinding;
import app.binding.PlaylistActionsBindingImpl;
import app.binding.PlaylistActionsDialogBindingImpl;
import binding.PlaylistBinding;
import app.binding.PlaylistContainerBindingImpl;
import app.binding.PlaylistCoverItemBinding;
import app.binding.PlaylistDetailActivityBinding;
import app.binding.PlaylistDetailBinding3;
import app.binding.PlaylistDetailBinding4;
import app.binding.PlaylistDetailBinding5;
import binding.PlaylistDetailFunctionBinding;
import app.binding.PlaylistDetailScreenBinding;
import app.binding.PlaylistInfoBinding;
import app.binding.PlaylistItemBinding;
import app.binding.PlaylistItemBinding3;
import app.binding.PlaylistItemBinding5;
import app.binding.PlaylistItemBindingImpl;
import app.binding.PlaylistItemBindingImpl2;
import app.binding.PlaylistItemFrameBinding;
import app.binding.PlaylistListBinding;
import binding.PlaylistMenuDialogBinding;
import app.binding.PlaylistNameBinding;
import binding.Plate2DynamicBinding;
import binding.Plate2ProviderBinding;
import app.binding.RecordDoneBinding;
import app.binding.RecordWaveLayoutBinding;
import app.binding.RecyclerListBinding;
import app.binding.RemarkItemBinding;
import app.binding.SearchActivityBindingImpl;
import app.binding.SearchActivityBinding;
import app.binding.SearchBinding2;
import app.binding.SearchBindingImpl;
import app.binding.SearchHistoryBinding;
import app.binding.SearchHomeBindingImpl;
import app.binding.SectionTitleBinding;
import app.binding.SelectSongsBindingImpl;
import app.binding.SettingsBinding;
import binding.SingerBinding;
import app.binding.SingerInfoBinding;
import app.binding.SingerItemBinding;
import app.binding.SingerItemBindingImpl;
import binding.SingerProviderBinding;
import binding.SingerSubscribeHeadBinding;
import app.binding.SingleContainerBinding;
import app.binding.SingleContainerBinding2;
import app.binding.SingleTextBindingImpl;
import app.binding.SongCommentItemBinding;
import app.binding.SongDurationItemBinding;
import app.binding.SongItemBinding;
import app.binding.SongItemBinding3;
import app.binding.SongItemBinding4;
import app.binding.SongItemBinding5;
import app.binding.SongItemBinding6;
import app.binding.SongItemBindingImpl;
import app.binding.SongItemBindingImpl2;
import app.binding.SongListDialogBindingImpl;
import app.binding.SongListHeaderBindingImpl;
import binding.SongListItemBinding;
import app.binding.SongShareBinding;
import binding.SubscribeButtonBinding;
import app.binding.TabBarBinding;
import app.binding.TextOnlyBinding;
import app.binding.ThumbnailItemBinding;
import app.binding.TimeWheelDialogBinding;
import app.binding.TimerDialogBinding;
import app.binding.TitleBarBinding;
import app.binding.TitledListBindingImpl;
import app.binding.UserCenterBinding;
import app.binding.UserDetailActivityBinding;
import app.binding.UserInfoItemBinding;
import binding.UserRecentlyPlayBinding;
import binding.WebBinding;
import app.binding.YtbSearchItemBinding;

import com.solsazo.hotenka.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper and keeps no instance state: every table it reads is
 * static and filled in a static initializer, so separate instances see the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because getDataBinder treats a lookup result of 0 as "not mapped
   * here", and SparseIntArray.get returns 0 for a missing key. The numbers run without gaps from 1
   * to 131. getDataBinder(View) splits them at 50 and 100, so a new layout must get a number that
   * fits those ranges, or the range checks must move with it.
   */
  private static final int LAYOUT_ACTIVITYKARAOKE = 1;

  private static final int LAYOUT_ACTIVITYKARAOKEEXPLAIN = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_BANNERADCONTAINER = 6;

  private static final int LAYOUT_DIALOGLOADING = 7;

  private static final int LAYOUT_DIALOGMUSICALERT = 8;

  private static final int LAYOUT_EMPTYLOADING = 9;

  private static final int LAYOUT_EMPTYNOARTISTINTRO = 10;

  private static final int LAYOUT_EMPTYNOCOMMENT = 11;

  private static final int LAYOUT_EMPTYNOKARAOKE = 12;

  private static final int LAYOUT_EMPTYNOLYRIC = 13;

  private static final int LAYOUT_EMPTYNOMESSAGE = 14;

  private static final int LAYOUT_EMPTYNONET = 15;

  private static final int LAYOUT_EMPTYNOSEARCH = 16;

  private static final int LAYOUT_EMPTYNOSONG = 17;

  private static final int LAYOUT_EMPTYNOSONGINTRO = 18;

  private static final int LAYOUT_EMPTYNOSONGUSERPLAYLIST = 19;

  private static final int LAYOUT_EMPTYNOSUBSCRIBE = 20;

  private static final int LAYOUT_EMPTYPLAYLISTSELF = 21;

  private static final int LAYOUT_FRAGMENTEMPTY = 22;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTKARAOKE = 25;

  private static final int LAYOUT_FRAGMENTKARAOKEPLAY = 26;

  private static final int LAYOUT_FRAGMENTKARAOKESAVE = 27;

  private static final int LAYOUT_FRAGMENTKARAOKESEARCH = 28;

  private static final int LAYOUT_FRAGMENTPLATE5SONGLIST = 29;

  private static final int LAYOUT_FRAGMENTPLATEPLAYLIST = 30;

  private static final int LAYOUT_FRAGMENTPLAYCOMMENTDIALOG = 31;

  private static final int LAYOUT_FRAGMENTPLAYCOMMENTEDITDIALOG = 32;

  private static final int LAYOUT_FRAGMENTPLAYCOUNTDOWNCHOOSEDIALOG = 33;

  private static final int LAYOUT_FRAGMENTPLAYDETAIL = 34;

  private static final int LAYOUT_FRAGMENTPLAYDETAILLYRICS = 35;

  private static final int LAYOUT_FRAGMENTPLAYDETAILMENUDIALOG = 36;

  private static final int LAYOUT_FRAGMENTPLAYDETAILSONG = 37;

  private static final int LAYOUT_FRAGMENTPLAYINTRO = 38;

  private static final int LAYOUT_FRAGMENTPLAYITEMMENUDIALOG = 39;

  private static final int LAYOUT_FRAGMENTPLAYLYRICSBGDIALOG = 40;

  private static final int LAYOUT_FRAGMENTPLAYQUEUEDIALOG = 41;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 42;

  private static final int LAYOUT_FRAGMENTPLAYLISTADDDIALOG = 43;

  private static final int LAYOUT_FRAGMENTPLAYLISTADDSONG = 44;

  private static final int LAYOUT_FRAGMENTPLAYLISTCREATEDIALOG = 45;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAIL = 46;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILBYKARAOKE = 47;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILBYTOP = 48;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILBYUSERCREATE = 49;

  /**
   * 50 is the last number handled by the first switch in getDataBinder(View). The check after that
   * switch compares against this constant, so renumbering it moves the boundary between the first
   * and second switch.
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILBYUSERLIKE = 50;

  /**
   * 51 opens the second switch's range, which ends at LAYOUT_ITEMPLATE5PLAYLIST (100).
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILEDIT = 51;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILINTROEDIT = 52;

  private static final int LAYOUT_FRAGMENTPLAYLISTMENUDIALOG = 53;

  private static final int LAYOUT_FRAGMENTREPORTDIALOG = 54;

  private static final int LAYOUT_FRAGMENTSEARCHYTB = 55;

  private static final int LAYOUT_FRAGMENTSETTING = 56;

  private static final int LAYOUT_FRAGMENTSINGER = 57;

  private static final int LAYOUT_FRAGMENTSINGERDETAIL = 58;

  private static final int LAYOUT_FRAGMENTSINGERDETAILABOUT = 59;

  private static final int LAYOUT_FRAGMENTSINGERDETAILSONG = 60;

  private static final int LAYOUT_FRAGMENTSINGERSEARCH = 61;

  private static final int LAYOUT_FRAGMENTSINGERSUBSCRIBE = 62;

  private static final int LAYOUT_FRAGMENTUSER = 63;

  private static final int LAYOUT_FRAGMENTUSERMESSAGE = 64;

  private static final int LAYOUT_FRAGMENTUSERRECENTLYPLAY = 65;

  private static final int LAYOUT_FRAGMENTWEB = 66;

  private static final int LAYOUT_HEADPLAYLIST = 67;

  private static final int LAYOUT_HEADPLAYLISTADDSONG = 68;

  private static final int LAYOUT_HEADSINGERFILTER = 69;

  private static final int LAYOUT_HEADSINGERSUBSCRIBE = 70;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 71;

  private static final int LAYOUT_INCLUDEKARAOKEANIM = 72;

  private static final int LAYOUT_INCLUDEKARAOKEMODELCHOOSE = 73;

  private static final int LAYOUT_INCLUDEKARAOKEPLAYERCONTROL = 74;

  private static final int LAYOUT_INCLUDEKARAOKESING = 75;

  private static final int LAYOUT_INCLUDEKARAOKETIPS = 76;

  private static final int LAYOUT_ITEMHOMEBANNER = 77;

  private static final int LAYOUT_ITEMKPLATE1CHILD = 78;

  private static final int LAYOUT_ITEMKPLATE1PROVIDER = 79;

  private static final int LAYOUT_ITEMKPLATE2CHILD = 80;

  private static final int LAYOUT_ITEMKPLATE2PROVIDER = 81;

  private static final int LAYOUT_ITEMKARAOKERECORD = 82;

  private static final int LAYOUT_ITEMKARAOKESAVE = 83;

  private static final int LAYOUT_ITEMKARAOKESONGLIST = 84;

  private static final int LAYOUT_ITEMLYRICSBG = 85;

  private static final int LAYOUT_ITEMMINEPLAYLIST = 86;

  private static final int LAYOUT_ITEMMINEPLAYLIST2 = 87;

  private static final int LAYOUT_ITEMMINEPLAYLISTNOBINDING = 88;

  private static final int LAYOUT_ITEMPLATE1CHILD = 89;

  private static final int LAYOUT_ITEMPLATE1DYNAMIC = 90;

  private static final int LAYOUT_ITEMPLATE1PROVIDER = 91;

  private static final int LAYOUT_ITEMPLATE2CHILD = 92;

  private static final int LAYOUT_ITEMPLATE2DYNAMIC = 93;

  private static final int LAYOUT_ITEMPLATE2PROVIDER = 94;

  private static final int LAYOUT_ITEMPLATE3CHILD = 95;

  private static final int LAYOUT_ITEMPLATE3DYNAMIC = 96;

  private static final int LAYOUT_ITEMPLATE3PROVIDER = 97;

  private static final int LAYOUT_ITEMPLATE5CHILD = 98;

  private static final int LAYOUT_ITEMPLATE5DYNAMIC = 99;

  /**
   * 100 closes the second switch. getDataBinder(View) compares against this constant to decide
   * which numbers go on to getDataBinderAbove100.
   */
  private static final int LAYOUT_ITEMPLATE5PLAYLIST = 100;

  /**
   * 101 is the first number handled only in getDataBinderAbove100.
   */
  private static final int LAYOUT_ITEMPLATE5PROVIDER = 101;

  private static final int LAYOUT_ITEMPLATECHILDSONG = 102;

  private static final int LAYOUT_ITEMPLATEPLAYLIST = 103;

  private static final int LAYOUT_ITEMREPORT = 104;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 105;

  private static final int LAYOUT_ITEMSEARCHHOTWORDS = 106;

  private static final int LAYOUT_ITEMSINGERFILTER = 107;

  private static final int LAYOUT_ITEMSINGERLIST = 108;

  private static final int LAYOUT_ITEMSINGERPROVIDER = 109;

  private static final int LAYOUT_ITEMSINGERUSERSUBSCRIBE = 110;

  private static final int LAYOUT_ITEMSONGADD = 111;

  private static final int LAYOUT_ITEMSONGADDTITLE = 112;

  private static final int LAYOUT_ITEMSONGCOMMENT = 113;

  private static final int LAYOUT_ITEMSONGLIST = 114;

  private static final int LAYOUT_ITEMYTBSEARCH = 115;

  /**
   * 116 is one of three numbers, with 127 and 128, whose bindings are constructed from a View
   * array. Only these three have cases in getDataBinder(View[]). The single-view path wraps its
   * one view in a one-element array for them.
   */
  private static final int LAYOUT_LAYOUTMINEPLAYLIST = 116;

  private static final int LAYOUT_LAYOUTMUSICCOUNTDOWN = 117;

  private static final int LAYOUT_LAYOUTPLAYBOTTOMBAR = 118;

  private static final int LAYOUT_LAYOUTPLAYDETAILCONTROLLER = 119;

  private static final int LAYOUT_LAYOUTPLAYDETAILINFO = 120;

  private static final int LAYOUT_LAYOUTPLAYDETAILTITLE = 121;

  private static final int LAYOUT_LAYOUTPLAYLISTDETAILFUNCTION = 122;

  private static final int LAYOUT_LAYOUTPLAYLISTDETAILFUNCTIONBYUSERCREATE = 123;

  private static final int LAYOUT_LAYOUTPLAYLISTDETAILFUNCTIONBYUSERLIKE = 124;

  private static final int LAYOUT_LAYOUTSEARCHYTBDEFAULT = 125;

  private static final int LAYOUT_LAYOUTUSERDETAIL = 126;

  /**
   * 127 is the second of the three View-array layouts, handled in both getDataBinder overloads.
   */
  private static final int LAYOUT_LAYOUTUSERDETAILSUBSCRIBEBUTTON = 127;

  /**
   * 128 is the third View-array layout, handled in both getDataBinder overloads.
   */
  private static final int LAYOUT_LAYOUTUSERITEM = 128;

  private static final int LAYOUT_LAYOUTUSERLOGGED = 129;

  private static final int LAYOUT_LAYOUTUSERUNLOGIN = 130;

  /**
   * 131 is the highest number. It equals both the capacity given to layoutIds and the count of put
   * calls in the static block.
   */
  private static final int LAYOUT_VIEWYTBFLOTINGREMOVE = 131;

  /**
   * Keyed by R.layout resource ID and valued by the local number. getDataBinder reads it on every
   * call, and an R.layout ID never put here yields 0 there, which both overloads turn into a null
   * result.
   */
  public static final SparseIntArray layoutIds;

  static {
    // Sized for exactly the 131 entries put below, one per local number.
    SparseIntArray localSparseIntArray = new SparseIntArray(131);
    // The field is assigned before the first put. The remaining puts go through the field, and
    // both names refer to the same array.
    layoutIds = localSparseIntArray;
    // Example: R.layout.activity_karaoke maps to 1. getDataBinder with that ID and a root tag of
    // "layout/activity_karaoke_0" enters case 1 and returns a KaraokeActivityBinding.
    localSparseIntArray.put(R.layout.activity_karaoke, LAYOUT_ACTIVITYKARAOKE);
    // Each R.layout ID appears once as a key. A second put with the same key would replace the
    // earlier value, not add a second entry.
    layoutIds.put(R.layout.activity_karaoke_explain, LAYOUT_ACTIVITYKARAOKEEXPLAIN);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.banner_ad_container, LAYOUT_BANNERADCONTAINER);
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.dialog_music_alert, LAYOUT_DIALOGMUSICALERT);
    layoutIds.put(R.layout.empty_loading, LAYOUT_EMPTYLOADING);
    layoutIds.put(R.layout.empty_no_artist_intro, LAYOUT_EMPTYNOARTISTINTRO);
    layoutIds.put(R.layout.empty_no_comment, LAYOUT_EMPTYNOCOMMENT);
    layoutIds.put(R.layout.empty_no_karaoke, LAYOUT_EMPTYNOKARAOKE);
    layoutIds.put(R.layout.empty_no_lyric, LAYOUT_EMPTYNOLYRIC);
    layoutIds.put(R.layout.empty_no_message, LAYOUT_EMPTYNOMESSAGE);
    layoutIds.put(R.layout.empty_no_net, LAYOUT_EMPTYNONET);
    layoutIds.put(R.layout.empty_no_search, LAYOUT_EMPTYNOSEARCH);
    layoutIds.put(R.layout.empty_no_song, LAYOUT_EMPTYNOSONG);
    layoutIds.put(R.layout.empty_no_song_intro, LAYOUT_EMPTYNOSONGINTRO);
    layoutIds.put(R.layout.empty_no_song_user_playlist, LAYOUT_EMPTYNOSONGUSERPLAYLIST);
    layoutIds.put(R.layout.empty_no_subscribe, LAYOUT_EMPTYNOSUBSCRIBE);
    layoutIds.put(R.layout.empty_playlist_self, LAYOUT_EMPTYPLAYLISTSELF);
    layoutIds.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    layoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_karaoke, LAYOUT_FRAGMENTKARAOKE);
    layoutIds.put(R.layout.fragment_karaoke_play, LAYOUT_FRAGMENTKARAOKEPLAY);
    layoutIds.put(R.layout.fragment_karaoke_save, LAYOUT_FRAGMENTKARAOKESAVE);
    layoutIds.put(R.layout.fragment_karaoke_search, LAYOUT_FRAGMENTKARAOKESEARCH);
    layoutIds.put(R.layout.fragment_plate_5_song_list, LAYOUT_FRAGMENTPLATE5SONGLIST);
    layoutIds.put(R.layout.fragment_plate_playlist, LAYOUT_FRAGMENTPLATEPLAYLIST);
    layoutIds.put(R.layout.fragment_play_comment_dialog, LAYOUT_FRAGMENTPLAYCOMMENTDIALOG);
    layoutIds.put(R.layout.fragment_play_comment_edit_dialog, LAYOUT_FRAGMENTPLAYCOMMENTEDITDIALOG);
    layoutIds.put(R.layout.fragment_play_countdown_choose_dialog, LAYOUT_FRAGMENTPLAYCOUNTDOWNCHOOSEDIALOG);
    layoutIds.put(R.layout.fragment_play_detail, LAYOUT_FRAGMENTPLAYDETAIL);
    layoutIds.put(R.layout.fragment_play_detail_lyrics, LAYOUT_FRAGMENTPLAYDETAILLYRICS);
    layoutIds.put(R.layout.fragment_play_detail_menu_dialog, LAYOUT_FRAGMENTPLAYDETAILMENUDIALOG);
    layoutIds.put(R.layout.fragment_play_detail_song, LAYOUT_FRAGMENTPLAYDETAILSONG);
    layoutIds.put(R.layout.fragment_play_intro, LAYOUT_FRAGMENTPLAYINTRO);
    layoutIds.put(R.layout.fragment_play_item_menu_dialog, LAYOUT_FRAGMENTPLAYITEMMENUDIALOG);
    layoutIds.put(R.layout.fragment_play_lyrics_bg_dialog, LAYOUT_FRAGMENTPLAYLYRICSBGDIALOG);
    layoutIds.put(R.layout.fragment_play_queue_dialog, LAYOUT_FRAGMENTPLAYQUEUEDIALOG);
    layoutIds.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    layoutIds.put(R.layout.fragment_playlist_add_dialog, LAYOUT_FRAGMENTPLAYLISTADDDIALOG);
    layoutIds.put(R.layout.fragment_playlist_add_song, LAYOUT_FRAGMENTPLAYLISTADDSONG);
    layoutIds.put(R.layout.fragment_playlist_create_dialog, LAYOUT_FRAGMENTPLAYLISTCREATEDIALOG);
    layoutIds.put(R.layout.fragment_playlist_detail, LAYOUT_FRAGMENTPLAYLISTDETAIL);
    layoutIds.put(R.layout.fragment_playlist_detail_by_karaoke, LAYOUT_FRAGMENTPLAYLISTDETAILBYKARAOKE);
    layoutIds.put(R.layout.fragment_playlist_detail_by_top, LAYOUT_FRAGMENTPLAYLISTDETAILBYTOP);
    layoutIds.put(R.layout.fragment_playlist_detail_by_user_create, LAYOUT_FRAGMENTPLAYLISTDETAILBYUSERCREATE);
    layoutIds.put(R.layout.fragment_playlist_detail_by_user_like, LAYOUT_FRAGMENTPLAYLISTDETAILBYUSERLIKE);
    layoutIds.put(R.layout.fragment_playlist_detail_edit, LAYOUT_FRAGMENTPLAYLISTDETAILEDIT);
    layoutIds.put(R.layout.fragment_playlist_detail_intro_edit, LAYOUT_FRAGMENTPLAYLISTDETAILINTROEDIT);
    layoutIds.put(R.layout.fragment_playlist_menu_dialog, LAYOUT_FRAGMENTPLAYLISTMENUDIALOG);
    layoutIds.put(R.layout.fragment_report_dialog, LAYOUT_FRAGMENTREPORTDIALOG);
    layoutIds.put(R.layout.fragment_search_ytb, LAYOUT_FRAGMENTSEARCHYTB);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.fragment_singer, LAYOUT_FRAGMENTSINGER);
    layoutIds.put(R.layout.fragment_singer_detail, LAYOUT_FRAGMENTSINGERDETAIL);
    layoutIds.put(R.layout.fragment_singer_detail_about, LAYOUT_FRAGMENTSINGERDETAILABOUT);
    layoutIds.put(R.layout.fragment_singer_detail_song, LAYOUT_FRAGMENTSINGERDETAILSONG);
    layoutIds.put(R.layout.fragment_singer_search, LAYOUT_FRAGMENTSINGERSEARCH);
    layoutIds.put(R.layout.fragment_singer_subscribe, LAYOUT_FRAGMENTSINGERSUBSCRIBE);
    layoutIds.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    layoutIds.put(R.layout.fragment_user_message, LAYOUT_FRAGMENTUSERMESSAGE);
    layoutIds.put(R.layout.fragment_user_recently_play, LAYOUT_FRAGMENTUSERRECENTLYPLAY);
    layoutIds.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    layoutIds.put(R.layout.head_playlist, LAYOUT_HEADPLAYLIST);
    layoutIds.put(R.layout.head_playlist_add_song, LAYOUT_HEADPLAYLISTADDSONG);
    layoutIds.put(R.layout.head_singer_filter, LAYOUT_HEADSINGERFILTER);
    layoutIds.put(R.layout.head_singer_subscribe, LAYOUT_HEADSINGERSUBSCRIBE);
    layoutIds.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    layoutIds.put(R.layout.include_karaoke_anim, LAYOUT_INCLUDEKARAOKEANIM);
    layoutIds.put(R.layout.include_karaoke_model_choose, LAYOUT_INCLUDEKARAOKEMODELCHOOSE);
    layoutIds.put(R.layout.include_karaoke_player_control, LAYOUT_INCLUDEKARAOKEPLAYERCONTROL);
    layoutIds.put(R.layout.include_karaoke_sing, LAYOUT_INCLUDEKARAOKESING);
    layoutIds.put(R.layout.include_karaoke_tips, LAYOUT_INCLUDEKARAOKETIPS);
    layoutIds.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    layoutIds.put(R.layout.item_k_plate_1_child, LAYOUT_ITEMKPLATE1CHILD);
    layoutIds.put(R.layout.item_k_plate_1_provider, LAYOUT_ITEMKPLATE1PROVIDER);
    layoutIds.put(R.layout.item_k_plate_2_child, LAYOUT_ITEMKPLATE2CHILD);
    layoutIds.put(R.layout.item_k_plate_2_provider, LAYOUT_ITEMKPLATE2PROVIDER);
    layoutIds.put(R.layout.item_karaoke_record, LAYOUT_ITEMKARAOKERECORD);
    layoutIds.put(R.layout.item_karaoke_save, LAYOUT_ITEMKARAOKESAVE);
    layoutIds.put(R.layout.item_karaoke_song_list, LAYOUT_ITEMKARAOKESONGLIST);
    layoutIds.put(R.layout.item_lyrics_bg, LAYOUT_ITEMLYRICSBG);
    layoutIds.put(R.layout.item_mine_playlist, LAYOUT_ITEMMINEPLAYLIST);
    layoutIds.put(R.layout.item_mine_playlist2, LAYOUT_ITEMMINEPLAYLIST2);
    layoutIds.put(R.layout.item_mine_playlist_no_binding, LAYOUT_ITEMMINEPLAYLISTNOBINDING);
    layoutIds.put(R.layout.item_plate_1_child, LAYOUT_ITEMPLATE1CHILD);
    layoutIds.put(R.layout.item_plate_1_dynamic, LAYOUT_ITEMPLATE1DYNAMIC);
    layoutIds.put(R.layout.item_plate_1_provider, LAYOUT_ITEMPLATE1PROVIDER);
    layoutIds.put(R.layout.item_plate_2_child, LAYOUT_ITEMPLATE2CHILD);
    layoutIds.put(R.layout.item_plate_2_dynamic, LAYOUT_ITEMPLATE2DYNAMIC);
    layoutIds.put(R.layout.item_plate_2_provider, LAYOUT_ITEMPLATE2PROVIDER);
    layoutIds.put(R.layout.item_plate_3_child, LAYOUT_ITEMPLATE3CHILD);
    layoutIds.put(R.layout.item_plate_3_dynamic, LAYOUT_ITEMPLATE3DYNAMIC);
    layoutIds.put(R.layout.item_plate_3_provider, LAYOUT_ITEMPLATE3PROVIDER);
    layoutIds.put(R.layout.item_plate_5_child, LAYOUT_ITEMPLATE5CHILD);
    layoutIds.put(R.layout.item_plate_5_dynamic, LAYOUT_ITEMPLATE5DYNAMIC);
    layoutIds.put(R.layout.item_plate_5_playlist, LAYOUT_ITEMPLATE5PLAYLIST);
    layoutIds.put(R.layout.item_plate_5_provider, LAYOUT_ITEMPLATE5PROVIDER);
    layoutIds.put(R.layout.item_plate_child_song, LAYOUT_ITEMPLATECHILDSONG);
    layoutIds.put(R.layout.item_plate_playlist, LAYOUT_ITEMPLATEPLAYLIST);
    layoutIds.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    layoutIds.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    layoutIds.put(R.layout.item_search_hot_words, LAYOUT_ITEMSEARCHHOTWORDS);
    layoutIds.put(R.layout.item_singer_filter, LAYOUT_ITEMSINGERFILTER);
    layoutIds.put(R.layout.item_singer_list, LAYOUT_ITEMSINGERLIST);
    layoutIds.put(R.layout.item_singer_provider, LAYOUT_ITEMSINGERPROVIDER);
    layoutIds.put(R.layout.item_singer_user_subscribe, LAYOUT_ITEMSINGERUSERSUBSCRIBE);
    layoutIds.put(R.layout.item_song_add, LAYOUT_ITEMSONGADD);
    layoutIds.put(R.layout.item_song_add_title, LAYOUT_ITEMSONGADDTITLE);
    layoutIds.put(R.layout.item_song_comment, LAYOUT_ITEMSONGCOMMENT);
    layoutIds.put(R.layout.item_song_list, LAYOUT_ITEMSONGLIST);
    layoutIds.put(R.layout.item_ytb_search, LAYOUT_ITEMYTBSEARCH);
    // Layout 116 is put like the others. Whether it is then served depends on the overload: the
    // View[] path and the single-view path both have a case for it.
    layoutIds.put(R.layout.layout_mine_playlist, LAYOUT_LAYOUTMINEPLAYLIST);
    layoutIds.put(R.layout.layout_music_countdown, LAYOUT_LAYOUTMUSICCOUNTDOWN);
    layoutIds.put(R.layout.layout_play_bottom_bar, LAYOUT_LAYOUTPLAYBOTTOMBAR);
    layoutIds.put(R.layout.layout_play_detail_controller, LAYOUT_LAYOUTPLAYDETAILCONTROLLER);
    layoutIds.put(R.layout.layout_play_detail_info, LAYOUT_LAYOUTPLAYDETAILINFO);
    layoutIds.put(R.layout.layout_play_detail_title, LAYOUT_LAYOUTPLAYDETAILTITLE);
    layoutIds.put(R.layout.layout_playlist_detail_function, LAYOUT_LAYOUTPLAYLISTDETAILFUNCTION);
    layoutIds.put(R.layout.layout_playlist_detail_function_by_user_create, LAYOUT_LAYOUTPLAYLISTDETAILFUNCTIONBYUSERCREATE);
    layoutIds.put(R.layout.layout_playlist_detail_function_by_user_like, LAYOUT_LAYOUTPLAYLISTDETAILFUNCTIONBYUSERLIKE);
    layoutIds.put(R.layout.layout_search_ytb_default, LAYOUT_LAYOUTSEARCHYTBDEFAULT);
    layoutIds.put(R.layout.layout_user_detail, LAYOUT_LAYOUTUSERDETAIL);
    layoutIds.put(R.layout.layout_user_detail_subscribe_button, LAYOUT_LAYOUTUSERDETAILSUBSCRIBEBUTTON);
    layoutIds.put(R.layout.layout_user_item, LAYOUT_LAYOUTUSERITEM);
    layoutIds.put(R.layout.layout_user_logged, LAYOUT_LAYOUTUSERLOGGED);
    layoutIds.put(R.layout.layout_user_un_login, LAYOUT_LAYOUTUSERUNLOGIN);
    // Last entry, number 131. Every number from 1 to 131 is put exactly once, and each has a case
    // in one of the getDataBinder switches.
    layoutIds.put(R.layout.view_ytb_floting_remove, LAYOUT_VIEWYTBFLOTINGREMOVE);
  }

  /**
   * Returns a new list on each call holding two other mappers: the AndroidX base-adapters mapper
   * and the mapper in the com.chad.library package. The data binding runtime uses dependency
   * mappers like these together with this one, so layouts and variable IDs defined in those
   * modules can still be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because it shares its simple name, DataBinderMapperImpl, with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash. A new instance is made on each call rather
    // than shared.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The R.layout ID becomes a local number, and 0
   * means the layout is not in layoutIds, so null is returned. For numbers 1 to 131 the root
   * view's tag is compared with the expected string. On a match the binding class tied to that
   * layout is constructed with the component and view; on a mismatch an IllegalArgumentException
   * names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key that was never put, which is why no local number is 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only values 1 to 131 are ever put, so the result is either 0 or in that range. This test
    // alone separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // Read once here and reused by every case, including the hand-off to getDataBinderAbove100.
      // Data binding layouts carry a tag of the form folder/name_0 on their root view, which the
      // cases compare against.
      final Object tag = view.getTag();
      // A known layout whose root has no tag can match no case. The method fails at once with a
      // RuntimeException rather than letting a per-layout exception report "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns a binding or throws. Control therefore passes the
      // switch only for numbers above 50.
      switch(localizedLayoutId) {
        // activity_karaoke is the only layout that accepts two tags. The plain "layout/" tag
        // builds KaraokeActivityBinding. The tag from the height-qualified "layout-h700dp"
        // resource folder builds KaraokeFragmentBinding; Android uses that folder's version on
        // screens with at least 700dp of available height.
        case  LAYOUT_ACTIVITYKARAOKE: {
          // equals is called on the string literal, not on the tag. A null tag therefore cannot
          // cause a NullPointerException, and a tag that is not a String compares false and ends
          // in the throw below.
          if ("layout/activity_karaoke_0".equals(tag)) {
            return new KaraokeActivityBinding(component, view);
          }
          if ("layout-h700dp/activity_karaoke_0".equals(tag)) {
            return new KaraokeFragmentBinding(component, view);
          }
          // Reached when the resource ID says activity_karaoke but the tag matches neither
          // variant. For example, a root tagged "layout/activity_main_0" ends here with that tag
          // in the message.
          throw new IllegalArgumentException("The tag for activity_karaoke is invalid. Received: " + tag);
        }
        // Each remaining case accepts exactly one tag: a match constructs the layout's binding
        // with (component, view), and anything else throws.
        case  LAYOUT_ACTIVITYKARAOKEEXPLAIN: {
          if ("layout/activity_karaoke_explain_0".equals(tag)) {
            return new IncludeTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_karaoke_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new MainLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new CountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADCONTAINER: {
          if ("layout/banner_ad_container_0".equals(tag)) {
            return new AdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LoadingAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        // The binding classes come from two packages, app.binding and binding, as the imports
        // show. Each case only needs a constructor taking (DataBindingComponent, View).
        case  LAYOUT_DIALOGMUSICALERT: {
          if ("layout/dialog_music_alert_0".equals(tag)) {
            return new DialogMusicAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLOADING: {
          if ("layout/empty_loading_0".equals(tag)) {
            return new EmptyLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOARTISTINTRO: {
          if ("layout/empty_no_artist_intro_0".equals(tag)) {
            return new EmptySongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_artist_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOCOMMENT: {
          if ("layout/empty_no_comment_0".equals(tag)) {
            return new EmptyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOKARAOKE: {
          if ("layout/empty_no_karaoke_0".equals(tag)) {
            return new EmptySongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_karaoke is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOLYRIC: {
          if ("layout/empty_no_lyric_0".equals(tag)) {
            return new EmptySongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOMESSAGE: {
          if ("layout/empty_no_message_0".equals(tag)) {
            return new EmptyMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_message is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNONET: {
          if ("layout/empty_no_net_0".equals(tag)) {
            return new EmptyNoNetworkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_net is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOSEARCH: {
          if ("layout/empty_no_search_0".equals(tag)) {
            return new EmptyNoSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_search is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOSONG: {
          if ("layout/empty_no_song_0".equals(tag)) {
            return new EmptyNoSongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_song is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOSONGINTRO: {
          if ("layout/empty_no_song_intro_0".equals(tag)) {
            return new EmptySongListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_song_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOSONGUSERPLAYLIST: {
          if ("layout/empty_no_song_user_playlist_0".equals(tag)) {
            return new NestedScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_song_user_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNOSUBSCRIBE: {
          if ("layout/empty_no_subscribe_0".equals(tag)) {
            return new EmptySubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_no_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYPLAYLISTSELF: {
          if ("layout/empty_playlist_self_0".equals(tag)) {
            return new SingleContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_playlist_self is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new CommentEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new AdListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKARAOKE: {
          if ("layout/fragment_karaoke_0".equals(tag)) {
            return new SearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_karaoke is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKARAOKEPLAY: {
          if ("layout/fragment_karaoke_play_0".equals(tag)) {
            return new AudioCutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_karaoke_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKARAOKESAVE: {
          if ("layout/fragment_karaoke_save_0".equals(tag)) {
            return new KaraokeSaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_karaoke_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKARAOKESEARCH: {
          if ("layout/fragment_karaoke_search_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_karaoke_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATE5SONGLIST: {
          if ("layout/fragment_plate_5_song_list_0".equals(tag)) {
            return new CommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plate_5_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATEPLAYLIST: {
          if ("layout/fragment_plate_playlist_0".equals(tag)) {
            return new MultipleStatusListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plate_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCOMMENTDIALOG: {
          if ("layout/fragment_play_comment_dialog_0".equals(tag)) {
            return new CommentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_comment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCOMMENTEDITDIALOG: {
          if ("layout/fragment_play_comment_edit_dialog_0".equals(tag)) {
            return new CommentEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_comment_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCOUNTDOWNCHOOSEDIALOG: {
          if ("layout/fragment_play_countdown_choose_dialog_0".equals(tag)) {
            return new TimeWheelDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_countdown_choose_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYDETAIL: {
          if ("layout/fragment_play_detail_0".equals(tag)) {
            return new PlayDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYDETAILLYRICS: {
          if ("layout/fragment_play_detail_lyrics_0".equals(tag)) {
            return new LyricsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_detail_lyrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYDETAILMENUDIALOG: {
          if ("layout/fragment_play_detail_menu_dialog_0".equals(tag)) {
            return new SongShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_detail_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYDETAILSONG: {
          if ("layout/fragment_play_detail_song_0".equals(tag)) {
            return new PlayDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_detail_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYINTRO: {
          if ("layout/fragment_play_intro_0".equals(tag)) {
            return new CommonTitleStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYITEMMENUDIALOG: {
          if ("layout/fragment_play_item_menu_dialog_0".equals(tag)) {
            return new SongItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_item_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLYRICSBGDIALOG: {
          if ("layout/fragment_play_lyrics_bg_dialog_0".equals(tag)) {
            return new LyricsBgDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_lyrics_bg_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYQUEUEDIALOG: {
          if ("layout/fragment_play_queue_dialog_0".equals(tag)) {
            return new SongListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_queue_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new PlaylistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTADDDIALOG: {
          if ("layout/fragment_playlist_add_dialog_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_add_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTADDSONG: {
          if ("layout/fragment_playlist_add_song_0".equals(tag)) {
            return new ListWithTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_add_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTCREATEDIALOG: {
          if ("layout/fragment_playlist_create_dialog_0".equals(tag)) {
            return new PlaylistNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_create_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAIL: {
          if ("layout/fragment_playlist_detail_0".equals(tag)) {
            return new PlaylistDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILBYKARAOKE: {
          if ("layout/fragment_playlist_detail_by_karaoke_0".equals(tag)) {
            return new PlaylistDetailScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_by_karaoke is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILBYTOP: {
          if ("layout/fragment_playlist_detail_by_top_0".equals(tag)) {
            return new PlaylistDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_by_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILBYUSERCREATE: {
          if ("layout/fragment_playlist_detail_by_user_create_0".equals(tag)) {
            return new PlaylistDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_by_user_create is invalid. Received: " + tag);
        }
        // Case 50 is the last one this switch can match. Numbers 51 and up go past the whole
        // switch without matching.
        case  LAYOUT_FRAGMENTPLAYLISTDETAILBYUSERLIKE: {
          if ("layout/fragment_playlist_detail_by_user_like_0".equals(tag)) {
            return new PlaylistDetailBinding5(component, view);
          }
          // Because this case throws on a mismatch, a wrong tag for layout 50 never reaches the
          // range checks that follow.
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_by_user_like is invalid. Received: " + tag);
        }
      }
      // Lets numbers 51 to 131 into the second switch. Those from 101 to 131 find no case there
      // and drop through to the next check.
      if(localizedLayoutId > LAYOUT_FRAGMENTPLAYLISTDETAILBYUSERLIKE) {
        switch(localizedLayoutId) {
          // Cases 51 to 100 follow the same one-tag pattern as the first switch.
          case  LAYOUT_FRAGMENTPLAYLISTDETAILEDIT: {
            if ("layout/fragment_playlist_detail_edit_0".equals(tag)) {
              return new EditPlaylistBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_playlist_detail_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLAYLISTDETAILINTROEDIT: {
            if ("layout/fragment_playlist_detail_intro_edit_0".equals(tag)) {
              return new EditIntroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_playlist_detail_intro_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLAYLISTMENUDIALOG: {
            if ("layout/fragment_playlist_menu_dialog_0".equals(tag)) {
              return new PlaylistMenuDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_playlist_menu_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREPORTDIALOG: {
            if ("layout/fragment_report_dialog_0".equals(tag)) {
              return new SelectSongsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_report_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHYTB: {
            if ("layout/fragment_search_ytb_0".equals(tag)) {
              return new SearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_ytb is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTING: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new SettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSINGER: {
            if ("layout/fragment_singer_0".equals(tag)) {
              return new SingerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_singer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSINGERDETAIL: {
            if ("layout/fragment_singer_detail_0".equals(tag)) {
              return new UserDetailActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_singer_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSINGERDETAILABOUT: {
            if ("layout/fragment_singer_detail_about_0".equals(tag)) {
              return new AboutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_singer_detail_about is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSINGERDETAILSONG: {
            if ("layout/fragment_singer_detail_song_0".equals(tag)) {
              return new PageListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_singer_detail_song is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSINGERSEARCH: {
            if ("layout/fragment_singer_search_0".equals(tag)) {
              return new SearchActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_singer_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSINGERSUBSCRIBE: {
            if ("layout/fragment_singer_subscribe_0".equals(tag)) {
              return new PlaylistListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_singer_subscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSER: {
            if ("layout/fragment_user_0".equals(tag)) {
              return new UserCenterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERMESSAGE: {
            if ("layout/fragment_user_message_0".equals(tag)) {
              return new CommonTitleStatusListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERRECENTLYPLAY: {
            if ("layout/fragment_user_recently_play_0".equals(tag)) {
              return new UserRecentlyPlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_recently_play is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEB: {
            if ("layout/fragment_web_0".equals(tag)) {
              return new WebBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADPLAYLIST: {
            if ("layout/head_playlist_0".equals(tag)) {
              return new SongListHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for head_playlist is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADPLAYLISTADDSONG: {
            if ("layout/head_playlist_add_song_0".equals(tag)) {
              return new PlaylistContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for head_playlist_add_song is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADSINGERFILTER: {
            if ("layout/head_singer_filter_0".equals(tag)) {
              return new HorizontalListBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for head_singer_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADSINGERSUBSCRIBE: {
            if ("layout/head_singer_subscribe_0".equals(tag)) {
              return new SingerSubscribeHeadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for head_singer_subscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECOMMONTITLE: {
            if ("layout/include_common_title_0".equals(tag)) {
              return new TitleBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEKARAOKEANIM: {
            if ("layout/include_karaoke_anim_0".equals(tag)) {
              return new RecordWaveLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_karaoke_anim is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEKARAOKEMODELCHOOSE: {
            if ("layout/include_karaoke_model_choose_0".equals(tag)) {
              return new RemarkItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_karaoke_model_choose is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEKARAOKEPLAYERCONTROL: {
            if ("layout/include_karaoke_player_control_0".equals(tag)) {
              return new PlayControlBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_karaoke_player_control is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEKARAOKESING: {
            if ("layout/include_karaoke_sing_0".equals(tag)) {
              return new RecordDoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_karaoke_sing is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEKARAOKETIPS: {
            if ("layout/include_karaoke_tips_0".equals(tag)) {
              return new SingleContainerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for include_karaoke_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEBANNER: {
            if ("layout/item_home_banner_0".equals(tag)) {
              return new BannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
          }
          // Cases 78 and 79 construct classes from the binding package, while the neighbouring
          // layouts use app.binding; the choice is fixed per case.
          case  LAYOUT_ITEMKPLATE1CHILD: {
            if ("layout/item_k_plate_1_child_0".equals(tag)) {
              return new KPlate1ChildBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_k_plate_1_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKPLATE1PROVIDER: {
            if ("layout/item_k_plate_1_provider_0".equals(tag)) {
              return new KPlate1ProviderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_k_plate_1_provider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKPLATE2CHILD: {
            if ("layout/item_k_plate_2_child_0".equals(tag)) {
              return new PlaylistItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_k_plate_2_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKPLATE2PROVIDER: {
            if ("layout/item_k_plate_2_provider_0".equals(tag)) {
              return new TitledListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_k_plate_2_provider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKARAOKERECORD: {
            if ("layout/item_karaoke_record_0".equals(tag)) {
              return new ItemSelectableBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_karaoke_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKARAOKESAVE: {
            if ("layout/item_karaoke_save_0".equals(tag)) {
              return new SongItemBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for item_karaoke_save is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMKARAOKESONGLIST: {
            if ("layout/item_karaoke_song_list_0".equals(tag)) {
              return new KaraokeSongItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_karaoke_song_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLYRICSBG: {
            if ("layout/item_lyrics_bg_0".equals(tag)) {
              return new ModelChooseItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_lyrics_bg is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINEPLAYLIST: {
            if ("layout/item_mine_playlist_0".equals(tag)) {
              return new PlaylistCoverItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_playlist is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINEPLAYLIST2: {
            if ("layout/item_mine_playlist2_0".equals(tag)) {
              return new PlaylistItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_playlist2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINEPLAYLISTNOBINDING: {
            if ("layout/item_mine_playlist_no_binding_0".equals(tag)) {
              return new PlaylistItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_playlist_no_binding is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE1CHILD: {
            if ("layout/item_plate_1_child_0".equals(tag)) {
              return new PlaylistItemFrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_1_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE1DYNAMIC: {
            if ("layout/item_plate_1_dynamic_0".equals(tag)) {
              return new HorizontalListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_1_dynamic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE1PROVIDER: {
            if ("layout/item_plate_1_provider_0".equals(tag)) {
              return new SongItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_1_provider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE2CHILD: {
            if ("layout/item_plate_2_child_0".equals(tag)) {
              return new PlaylistItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_2_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE2DYNAMIC: {
            if ("layout/item_plate_2_dynamic_0".equals(tag)) {
              return new Plate2DynamicBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_2_dynamic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE2PROVIDER: {
            if ("layout/item_plate_2_provider_0".equals(tag)) {
              return new Plate2ProviderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_2_provider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE3CHILD: {
            if ("layout/item_plate_3_child_0".equals(tag)) {
              return new SongItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_3_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE3DYNAMIC: {
            if ("layout/item_plate_3_dynamic_0".equals(tag)) {
              return new PlaylistItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_3_dynamic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE3PROVIDER: {
            if ("layout/item_plate_3_provider_0".equals(tag)) {
              return new ItemTitleSubtitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_3_provider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE5CHILD: {
            if ("layout/item_plate_5_child_0".equals(tag)) {
              return new SongDurationItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_5_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLATE5DYNAMIC: {
            if ("layout/item_plate_5_dynamic_0".equals(tag)) {
              return new RecyclerListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_5_dynamic is invalid. Received: " + tag);
          }
          // Last case of the second switch (100). Any number from 101 to 131 leaves this switch
          // unmatched.
          case  LAYOUT_ITEMPLATE5PLAYLIST: {
            if ("layout/item_plate_5_playlist_0".equals(tag)) {
              return new SongItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_5_playlist is invalid. Received: " + tag);
          }
        }
      }
      // Example: layout_music_countdown has number 117. It matches nothing in the first switch,
      // enters the second because 117 > 50, matches nothing there, and is sent to the helper
      // because 117 > 100.
      if(localizedLayoutId > LAYOUT_ITEMPLATE5PLAYLIST) {
        // The tag already read, and already checked for null, is passed along so the helper does
        // not read the view's tag again.
        return getDataBinderAbove100(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the R.layout ID is not in layoutIds. Every number from 1 to 131 has a case
    // in one of the three switches, and each case returns or throws.
    return null;
  }

  /**
   * Builds bindings whose content is given as several root views. Only numbers 116, 127 and 128
   * have cases here, and their binding classes take a View array. Any other known layout, like an
   * unknown one, gets null from this overload. The tag rules match the single-view overload: no
   * tag throws a RuntimeException, and a wrong tag throws an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so reading views[0] below can never go
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID lookup as the single-view overload; 0 means the layout is not mapped here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and compared.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view fails here
      // rather than at a per-layout check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For known numbers other than 116, 127 and 128, no case matches and the method falls
      // through to return null.
      switch(localizedLayoutId) {
        // Example: an array whose first view is tagged "layout/layout_mine_playlist_0" yields a
        // CreatePlaylistBinding over the whole array. The same ID with a first tag of
        // "layout/layout_user_item_0" throws instead.
        case  LAYOUT_LAYOUTMINEPLAYLIST: {
          if ("layout/layout_mine_playlist_0".equals(tag)) {
            return new CreatePlaylistBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_mine_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERDETAILSUBSCRIBEBUTTON: {
          if ("layout/layout_user_detail_subscribe_button_0".equals(tag)) {
            // The caller's array is passed to the binding as given, not copied here.
            return new SubscribeButtonBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_subscribe_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERITEM: {
          if ("layout/layout_user_item_0".equals(tag)) {
            return new ThumbnailItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts that have no View-array case.
    return null;
  }

  /**
   * Turns a binding variable ID into its name by indexing BR_NAMES. IDs below 0, or at or past the
   * array length of 15, give null instead of throwing ArrayIndexOutOfBoundsException. For example,
   * 2 gives "position", 14 gives "ytbSearchInfo", and 15 gives null. 4 also gives null, because
   * that slot holds null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lower-bound test comes first, so a negative ID never reaches the array access.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * The position in the array is the ID: slot 0 is "_all", slot 1 "title" and so on. Inserting or
   * reordering names changes the name returned for every later ID.
   */
  private static final String[] BR_NAMES = {"_all", "title", "position", "subtitle", null, "playlistDetail",
      "playlistInfo", "singer", "singerInfo", "comment", "songInfo", "songs", "userInfo", "holder", "ytbSearchInfo"};

  /**
   * Reverse of the tag check in getDataBinder: returns the R.layout ID for a root-view tag string,
   * or 0 when the tag is null or not in LayoutTagMap. Both activity_karaoke tags give the same
   * R.layout ID.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before LayoutTagMap is touched, so it does not trigger that class's
    // static initializer. The result is the same 0 used for an unknown tag.
    if(tag == null) {
      return 0;
    }
    // The first use of LayoutTagMap in the process runs its static block and fills the map. Later
    // calls reuse that map.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // Unboxing a null Integer would throw NullPointerException. A tag missing from the map is
    // therefore turned into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Handles the layouts numbered from 101 upward.
  public final ViewDataBinding getDataBinderAbove100(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Called from getDataBinder(View) with numbers 101 to 131 and a tag already checked for null.
    // It is public, so a direct caller may pass anything. A null tag then matches no literal and
    // ends in the layout's IllegalArgumentException with "Received: null". A number outside
    // 101–131 returns null.
    switch(localizedLayoutId) {
      // Cases 101 to 131 follow the same one-tag pattern as the switches in getDataBinder.
      case  LAYOUT_ITEMPLATE5PROVIDER: {
        if ("layout/item_plate_5_provider_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_5_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLATECHILDSONG: {
        if ("layout/item_plate_child_song_0".equals(tag)) {
          return new SongItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_child_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLATEPLAYLIST: {
        if ("layout/item_plate_playlist_0".equals(tag)) {
          return new PlaylistInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plate_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ChooseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOTWORDS: {
        if ("layout/item_search_hot_words_0".equals(tag)) {
          return new HotWordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_words is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGERFILTER: {
        if ("layout/item_singer_filter_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singer_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGERLIST: {
        if ("layout/item_singer_list_0".equals(tag)) {
          return new SingerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGERPROVIDER: {
        if ("layout/item_singer_provider_0".equals(tag)) {
          return new SingerProviderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singer_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGERUSERSUBSCRIBE: {
        if ("layout/item_singer_user_subscribe_0".equals(tag)) {
          return new SingerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singer_user_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGADD: {
        if ("layout/item_song_add_0".equals(tag)) {
          return new SongItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGADDTITLE: {
        if ("layout/item_song_add_title_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_add_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGCOMMENT: {
        if ("layout/item_song_comment_0".equals(tag)) {
          return new SongCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGLIST: {
        if ("layout/item_song_list_0".equals(tag)) {
          return new SongListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYTBSEARCH: {
        if ("layout/item_ytb_search_0".equals(tag)) {
          return new YtbSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ytb_search is invalid. Received: " + tag);
      }
      // Layout 116 reaches this case only through the single-view overload. The one view is
      // wrapped in a new one-element array because CreatePlaylistBinding is constructed from a
      // View array. Through getDataBinder(View[]), the caller's array is used instead.
      case  LAYOUT_LAYOUTMINEPLAYLIST: {
        if ("layout/layout_mine_playlist_0".equals(tag)) {
          return new CreatePlaylistBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_mine_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMUSICCOUNTDOWN: {
        if ("layout/layout_music_countdown_0".equals(tag)) {
          return new TimerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYBOTTOMBAR: {
        if ("layout/layout_play_bottom_bar_0".equals(tag)) {
          return new PlayBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDETAILCONTROLLER: {
        if ("layout/layout_play_detail_controller_0".equals(tag)) {
          return new PlayerControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_detail_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDETAILINFO: {
        if ("layout/layout_play_detail_info_0".equals(tag)) {
          return new MusicBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDETAILTITLE: {
        if ("layout/layout_play_detail_title_0".equals(tag)) {
          return new TabBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLISTDETAILFUNCTION: {
        if ("layout/layout_playlist_detail_function_0".equals(tag)) {
          return new PlaylistDetailFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_function is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLISTDETAILFUNCTIONBYUSERCREATE: {
        if ("layout/layout_playlist_detail_function_by_user_create_0".equals(tag)) {
          return new PlaylistActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_function_by_user_create is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLISTDETAILFUNCTIONBYUSERLIKE: {
        if ("layout/layout_playlist_detail_function_by_user_like_0".equals(tag)) {
          return new PlaylistActionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_function_by_user_like is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHYTBDEFAULT: {
        if ("layout/layout_search_ytb_default_0".equals(tag)) {
          return new SearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_ytb_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERDETAIL: {
        if ("layout/layout_user_detail_0".equals(tag)) {
          return new SingerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_detail is invalid. Received: " + tag);
      }
      // Same wrapping as case 116: SubscribeButtonBinding takes a View array, so the single view
      // becomes a one-element array.
      case  LAYOUT_LAYOUTUSERDETAILSUBSCRIBEBUTTON: {
        if ("layout/layout_user_detail_subscribe_button_0".equals(tag)) {
          return new SubscribeButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_subscribe_button is invalid. Received: " + tag);
      }
      // Third and last wrapped case: ThumbnailItemBinding also takes a View array, built here from
      // the one view passed in.
      case  LAYOUT_LAYOUTUSERITEM: {
        if ("layout/layout_user_item_0".equals(tag)) {
          return new ThumbnailItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERLOGGED: {
        if ("layout/layout_user_logged_0".equals(tag)) {
          return new UserInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_logged is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERUNLOGIN: {
        if ("layout/layout_user_un_login_0".equals(tag)) {
          return new LoginPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_un_login is invalid. Received: " + tag);
      }
      // 131 is the last case, and no higher number is ever put in layoutIds.
      case  LAYOUT_VIEWYTBFLOTINGREMOVE: {
        if ("layout/view_ytb_floting_remove_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ytb_floting_remove is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers outside 101–131, which getDataBinder never passes; a direct call
    // with such a number gets null.
    return null;
  }

  /**
   * Holds the reverse table from root-view tag strings to R.layout IDs. In this class it is read
   * only by getLayoutId. As a separate nested class, its static block runs on first use of
   * LayoutTagMap rather than when DataBinderMapperImpl is loaded, so the string map is built only
   * once a tag lookup is needed.
   */
  public static class LayoutTagMap {
    /**
     * Its keys must match, character for character, the literals compared in getDataBinder.
     * Otherwise a tag that getDataBinder accepts would map to 0 in getLayoutId.
     */
    public static final HashMap<String, Integer> layoutTags;

    static {
      // 132 entries are put: one per layout (131) plus the second activity_karaoke tag.
      layoutTags = new HashMap<String, Integer>(132);
      // Both activity_karaoke tags, this one and the next, map to the same resource ID.
      // getLayoutId therefore cannot tell which resource folder a view came from; getDataBinder
      // tells the two apart by the tag itself.
      layoutTags.put("layout/activity_karaoke_0", R.layout.activity_karaoke);
      layoutTags.put("layout-h700dp/activity_karaoke_0", R.layout.activity_karaoke);
      layoutTags.put("layout/activity_karaoke_explain_0", R.layout.activity_karaoke_explain);
      layoutTags.put("layout/activity_login_0", R.layout.activity_login);
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      layoutTags.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTags.put("layout/banner_ad_container_0", R.layout.banner_ad_container);
      layoutTags.put("layout/dialog_loading_0", R.layout.dialog_loading);
      layoutTags.put("layout/dialog_music_alert_0", R.layout.dialog_music_alert);
      layoutTags.put("layout/empty_loading_0", R.layout.empty_loading);
      layoutTags.put("layout/empty_no_artist_intro_0", R.layout.empty_no_artist_intro);
      layoutTags.put("layout/empty_no_comment_0", R.layout.empty_no_comment);
      layoutTags.put("layout/empty_no_karaoke_0", R.layout.empty_no_karaoke);
      layoutTags.put("layout/empty_no_lyric_0", R.layout.empty_no_lyric);
      layoutTags.put("layout/empty_no_message_0", R.layout.empty_no_message);
      layoutTags.put("layout/empty_no_net_0", R.layout.empty_no_net);
      layoutTags.put("layout/empty_no_search_0", R.layout.empty_no_search);
      layoutTags.put("layout/empty_no_song_0", R.layout.empty_no_song);
      layoutTags.put("layout/empty_no_song_intro_0", R.layout.empty_no_song_intro);
      layoutTags.put("layout/empty_no_song_user_playlist_0", R.layout.empty_no_song_user_playlist);
      layoutTags.put("layout/empty_no_subscribe_0", R.layout.empty_no_subscribe);
      layoutTags.put("layout/empty_playlist_self_0", R.layout.empty_playlist_self);
      layoutTags.put("layout/fragment_empty_0", R.layout.fragment_empty);
      layoutTags.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTags.put("layout/fragment_karaoke_0", R.layout.fragment_karaoke);
      layoutTags.put("layout/fragment_karaoke_play_0", R.layout.fragment_karaoke_play);
      layoutTags.put("layout/fragment_karaoke_save_0", R.layout.fragment_karaoke_save);
      layoutTags.put("layout/fragment_karaoke_search_0", R.layout.fragment_karaoke_search);
      layoutTags.put("layout/fragment_plate_5_song_list_0", R.layout.fragment_plate_5_song_list);
      layoutTags.put("layout/fragment_plate_playlist_0", R.layout.fragment_plate_playlist);
      layoutTags.put("layout/fragment_play_comment_dialog_0", R.layout.fragment_play_comment_dialog);
      layoutTags.put("layout/fragment_play_comment_edit_dialog_0", R.layout.fragment_play_comment_edit_dialog);
      layoutTags.put("layout/fragment_play_countdown_choose_dialog_0", R.layout.fragment_play_countdown_choose_dialog);
      layoutTags.put("layout/fragment_play_detail_0", R.layout.fragment_play_detail);
      layoutTags.put("layout/fragment_play_detail_lyrics_0", R.layout.fragment_play_detail_lyrics);
      layoutTags.put("layout/fragment_play_detail_menu_dialog_0", R.layout.fragment_play_detail_menu_dialog);
      layoutTags.put("layout/fragment_play_detail_song_0", R.layout.fragment_play_detail_song);
      layoutTags.put("layout/fragment_play_intro_0", R.layout.fragment_play_intro);
      layoutTags.put("layout/fragment_play_item_menu_dialog_0", R.layout.fragment_play_item_menu_dialog);
      layoutTags.put("layout/fragment_play_lyrics_bg_dialog_0", R.layout.fragment_play_lyrics_bg_dialog);
      layoutTags.put("layout/fragment_play_queue_dialog_0", R.layout.fragment_play_queue_dialog);
      layoutTags.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      layoutTags.put("layout/fragment_playlist_add_dialog_0", R.layout.fragment_playlist_add_dialog);
      layoutTags.put("layout/fragment_playlist_add_song_0", R.layout.fragment_playlist_add_song);
      layoutTags.put("layout/fragment_playlist_create_dialog_0", R.layout.fragment_playlist_create_dialog);
      layoutTags.put("layout/fragment_playlist_detail_0", R.layout.fragment_playlist_detail);
      layoutTags.put("layout/fragment_playlist_detail_by_karaoke_0", R.layout.fragment_playlist_detail_by_karaoke);
      layoutTags.put("layout/fragment_playlist_detail_by_top_0", R.layout.fragment_playlist_detail_by_top);
      layoutTags.put("layout/fragment_playlist_detail_by_user_create_0", R.layout.fragment_playlist_detail_by_user_create);
      layoutTags.put("layout/fragment_playlist_detail_by_user_like_0", R.layout.fragment_playlist_detail_by_user_like);
      layoutTags.put("layout/fragment_playlist_detail_edit_0", R.layout.fragment_playlist_detail_edit);
      layoutTags.put("layout/fragment_playlist_detail_intro_edit_0", R.layout.fragment_playlist_detail_intro_edit);
      layoutTags.put("layout/fragment_playlist_menu_dialog_0", R.layout.fragment_playlist_menu_dialog);
      layoutTags.put("layout/fragment_report_dialog_0", R.layout.fragment_report_dialog);
      layoutTags.put("layout/fragment_search_ytb_0", R.layout.fragment_search_ytb);
      layoutTags.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutTags.put("layout/fragment_singer_0", R.layout.fragment_singer);
      layoutTags.put("layout/fragment_singer_detail_0", R.layout.fragment_singer_detail);
      layoutTags.put("layout/fragment_singer_detail_about_0", R.layout.fragment_singer_detail_about);
      layoutTags.put("layout/fragment_singer_detail_song_0", R.layout.fragment_singer_detail_song);
      layoutTags.put("layout/fragment_singer_search_0", R.layout.fragment_singer_search);
      layoutTags.put("layout/fragment_singer_subscribe_0", R.layout.fragment_singer_subscribe);
      layoutTags.put("layout/fragment_user_0", R.layout.fragment_user);
      layoutTags.put("layout/fragment_user_message_0", R.layout.fragment_user_message);
      layoutTags.put("layout/fragment_user_recently_play_0", R.layout.fragment_user_recently_play);
      layoutTags.put("layout/fragment_web_0", R.layout.fragment_web);
      layoutTags.put("layout/head_playlist_0", R.layout.head_playlist);
      layoutTags.put("layout/head_playlist_add_song_0", R.layout.head_playlist_add_song);
      layoutTags.put("layout/head_singer_filter_0", R.layout.head_singer_filter);
      layoutTags.put("layout/head_singer_subscribe_0", R.layout.head_singer_subscribe);
      layoutTags.put("layout/include_common_title_0", R.layout.include_common_title);
      layoutTags.put("layout/include_karaoke_anim_0", R.layout.include_karaoke_anim);
      layoutTags.put("layout/include_karaoke_model_choose_0", R.layout.include_karaoke_model_choose);
      layoutTags.put("layout/include_karaoke_player_control_0", R.layout.include_karaoke_player_control);
      layoutTags.put("layout/include_karaoke_sing_0", R.layout.include_karaoke_sing);
      layoutTags.put("layout/include_karaoke_tips_0", R.layout.include_karaoke_tips);
      layoutTags.put("layout/item_home_banner_0", R.layout.item_home_banner);
      layoutTags.put("layout/item_k_plate_1_child_0", R.layout.item_k_plate_1_child);
      layoutTags.put("layout/item_k_plate_1_provider_0", R.layout.item_k_plate_1_provider);
      layoutTags.put("layout/item_k_plate_2_child_0", R.layout.item_k_plate_2_child);
      layoutTags.put("layout/item_k_plate_2_provider_0", R.layout.item_k_plate_2_provider);
      layoutTags.put("layout/item_karaoke_record_0", R.layout.item_karaoke_record);
      layoutTags.put("layout/item_karaoke_save_0", R.layout.item_karaoke_save);
      layoutTags.put("layout/item_karaoke_song_list_0", R.layout.item_karaoke_song_list);
      layoutTags.put("layout/item_lyrics_bg_0", R.layout.item_lyrics_bg);
      layoutTags.put("layout/item_mine_playlist_0", R.layout.item_mine_playlist);
      layoutTags.put("layout/item_mine_playlist2_0", R.layout.item_mine_playlist2);
      layoutTags.put("layout/item_mine_playlist_no_binding_0", R.layout.item_mine_playlist_no_binding);
      layoutTags.put("layout/item_plate_1_child_0", R.layout.item_plate_1_child);
      layoutTags.put("layout/item_plate_1_dynamic_0", R.layout.item_plate_1_dynamic);
      layoutTags.put("layout/item_plate_1_provider_0", R.layout.item_plate_1_provider);
      layoutTags.put("layout/item_plate_2_child_0", R.layout.item_plate_2_child);
      layoutTags.put("layout/item_plate_2_dynamic_0", R.layout.item_plate_2_dynamic);
      layoutTags.put("layout/item_plate_2_provider_0", R.layout.item_plate_2_provider);
      layoutTags.put("layout/item_plate_3_child_0", R.layout.item_plate_3_child);
      layoutTags.put("layout/item_plate_3_dynamic_0", R.layout.item_plate_3_dynamic);
      layoutTags.put("layout/item_plate_3_provider_0", R.layout.item_plate_3_provider);
      layoutTags.put("layout/item_plate_5_child_0", R.layout.item_plate_5_child);
      layoutTags.put("layout/item_plate_5_dynamic_0", R.layout.item_plate_5_dynamic);
      layoutTags.put("layout/item_plate_5_playlist_0", R.layout.item_plate_5_playlist);
      layoutTags.put("layout/item_plate_5_provider_0", R.layout.item_plate_5_provider);
      layoutTags.put("layout/item_plate_child_song_0", R.layout.item_plate_child_song);
      layoutTags.put("layout/item_plate_playlist_0", R.layout.item_plate_playlist);
      layoutTags.put("layout/item_report_0", R.layout.item_report);
      layoutTags.put("layout/item_search_history_0", R.layout.item_search_history);
      layoutTags.put("layout/item_search_hot_words_0", R.layout.item_search_hot_words);
      layoutTags.put("layout/item_singer_filter_0", R.layout.item_singer_filter);
      layoutTags.put("layout/item_singer_list_0", R.layout.item_singer_list);
      layoutTags.put("layout/item_singer_provider_0", R.layout.item_singer_provider);
      layoutTags.put("layout/item_singer_user_subscribe_0", R.layout.item_singer_user_subscribe);
      layoutTags.put("layout/item_song_add_0", R.layout.item_song_add);
      layoutTags.put("layout/item_song_add_title_0", R.layout.item_song_add_title);
      layoutTags.put("layout/item_song_comment_0", R.layout.item_song_comment);
      layoutTags.put("layout/item_song_list_0", R.layout.item_song_list);
      layoutTags.put("layout/item_ytb_search_0", R.layout.item_ytb_search);
      layoutTags.put("layout/layout_mine_playlist_0", R.layout.layout_mine_playlist);
      layoutTags.put("layout/layout_music_countdown_0", R.layout.layout_music_countdown);
      layoutTags.put("layout/layout_play_bottom_bar_0", R.layout.layout_play_bottom_bar);
      layoutTags.put("layout/layout_play_detail_controller_0", R.layout.layout_play_detail_controller);
      layoutTags.put("layout/layout_play_detail_info_0", R.layout.layout_play_detail_info);
      layoutTags.put("layout/layout_play_detail_title_0", R.layout.layout_play_detail_title);
      layoutTags.put("layout/layout_playlist_detail_function_0", R.layout.layout_playlist_detail_function);
      layoutTags.put("layout/layout_playlist_detail_function_by_user_create_0", R.layout.layout_playlist_detail_function_by_user_create);
      layoutTags.put("layout/layout_playlist_detail_function_by_user_like_0", R.layout.layout_playlist_detail_function_by_user_like);
      layoutTags.put("layout/layout_search_ytb_default_0", R.layout.layout_search_ytb_default);
      layoutTags.put("layout/layout_user_detail_0", R.layout.layout_user_detail);
      layoutTags.put("layout/layout_user_detail_subscribe_button_0", R.layout.layout_user_detail_subscribe_button);
      layoutTags.put("layout/layout_user_item_0", R.layout.layout_user_item);
      layoutTags.put("layout/layout_user_logged_0", R.layout.layout_user_logged);
      layoutTags.put("layout/layout_user_un_login_0", R.layout.layout_user_un_login);
      // Last entry. Each of the 131 layouts in layoutIds has at least one tag here, and only
      // activity_karaoke has two.
      layoutTags.put("layout/view_ytb_floting_remove_0", R.layout.view_ytb_floting_remove);
    }
  }
}
