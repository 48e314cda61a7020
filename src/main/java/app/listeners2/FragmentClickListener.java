/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs an owner
 * object with an integer id, and onClick switches on that id to cast the owner to the matching
 * screen type and run one action on it. The actions include navigating up or to another
 * destination, dismissing dialogs, starting Google sign-in, launching karaoke, requesting a share
 * link, posting an intro update on an event bus and clearing stored search history. Instances
 * share no state; anything that lasts between clicks is kept on the owner.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.bean.db.SearchHistoryDB;
import com.solsazo.sybezo.logic.vm.NetViewModel;
import com.solsazo.sybezo.ui.home.Plate5SongListFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeSaveFragment;
import com.solsazo.sybezo.ui.login.LoginActivity;
import com.solsazo.sybezo.ui.play.PlayCommentEditDialogFragment;
import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment;
import com.solsazo.sybezo.ui.playlist.BasePlaylistDetailFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistCreateDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByKaraokeFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailIntroEditFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistMenuDialogFragment;
import com.solsazo.sybezo.ui.search.SearchByYtbFragment;
import com.solsazo.sybezo.ui.setting.WebFragment;
import com.solsazo.sybezo.ui.singer.SingerFragment;
import com.solsazo.sybezo.ui.singer.SingerSearchFragment;
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment;
import com.solsazo.sybezo.ui.user.UserFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.litepal.LitePal;

import remote.Callbacks;
import player.PlaylistController;
import player.PlaySource;
import app.paging.ShareTextAction;
import app.paging.MessageAction;
import app.misc.TimeUtils;
import app.logic.request.ShareUrlFetch;
import app.ads3.ToastHelper;
import navigation.NavigationUtil;
import image.ImageBindingAdapter;
import app.playlist.action.PlaylistDetailClickListener;
import app.binding.PlaylistContainerBindingBase;
import user.CountdownController;
import signin.GoogleSignInHelper;
import auth.GoogleLoginCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One listener class shared by many screens: clickId selects the action, owner is the screen it runs on.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 1 and any value outside 0 to 21 fall to the default
     * UserFragment branch.
     */
    public final int clickId;
    /**
     * The screen the action runs on; its runtime type must match the cast in the branch that
     * clickId chooses, or onClick throws ClassCastException.
     */
    public final Object owner;

    /**
     * Takes the owner first and the id second, the reverse of the field order.
     */
    public FragmentClickListener(Object obj, int id) {
        this.clickId = id;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts owner to its screen type, performs a single action and returns.
        switch (clickId) {
            case 0: {
                Plate5SongListFragment fragment = (Plate5SongListFragment)owner;
                fragment.navigateUp();
                return;
            }
            // The default covers id 1 and every unlisted id, so an unexpected id still casts owner
            // to UserFragment and opens settings.
            default: {
                UserFragment fragment = (UserFragment)owner;
                FragmentActivity activity = fragment.requireActivity();
                NavigationUtil.navigate(activity, R.id.action_to_settingFragment, null);
                return;
            }
            case 2: {
                KaraokePlayFragment fragment = (KaraokePlayFragment)owner;
                // Toggles playback of the recording through the record view model's player
                // controller.
                fragment.getRecordViewModel().getRecordPlayerController().togglePlay();
                return;
            }
            case 3: {
                KaraokeSaveFragment fragment = (KaraokeSaveFragment)owner;
                fragment.navigateUp();
                return;
            }
            case 4: {
                LoginActivity loginActivity = (LoginActivity)owner;
                // The sign-in helper is built on the first click and kept on the activity, so
                // later clicks reuse the same client and result callback.
                if (loginActivity.loginHandler == null) {
                    String token = loginActivity.clientIdProvider.getValue();
                    GoogleSignInHelper helper = new GoogleSignInHelper(loginActivity, token);
                    helper.resultCallback = new GoogleLoginCallback(loginActivity);
                    loginActivity.loginHandler = helper;
                }
                GoogleSignInHelper loginHandler = loginActivity.loginHandler;
                if (loginHandler != null) {
                    GoogleSignInClient googleSignInClient = loginHandler.mGoogleSignInClient;
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    Activity activity = loginHandler.activity;
                    // The sign-in intent is started for result with request code 1001; if the
                    // helper has no activity, the click does nothing.
                    if (activity != null)
                        activity.startActivityForResult(signInIntent, 1001);
                }
                return;
            }
            case 5: {
                PlayCommentEditDialogFragment fragment = (PlayCommentEditDialogFragment)owner;
                fragment.dismiss();
                return;
            }
            case 6: {
                PlayDetailLyricsFragment fragment = (PlayDetailLyricsFragment)owner;
                fragment.loadLyrics();
                return;
            }
            case 7: {
                PlayDetailSongFragment fragment = (PlayDetailSongFragment)owner;
                PlaylistController controller = fragment.getViewModel3().getPlayer();
                // Stays null when there is no player, which skips the karaoke launch below.
                PlaySource songInfo = null;
                if (controller != null)
                    songInfo = controller.getCurrentSource();

                if (songInfo != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    PlaySource activeSource = controller.getCurrentSource();
                    // The current source is cast to SongInfo and passed with the full source list,
                    // so karaoke can only start from a source of that type.
                    KaraokeActivity.Companion.start(activity, (SongInfo)activeSource, controller.getSources());
                }
                return;
            }
            case 8: {
                PlayItemMenuDialogFragment fragment = (PlayItemMenuDialogFragment)owner;
                kotlin.jvm.functions.Function0<kotlin.Unit> playAction = fragment.onPlayAction;
                if (playAction != null) {
                    // The play callback runs before the dialog closes, and the dialog is dismissed
                    // even when no callback was set.
                    playAction.invoke();
                }
                fragment.dismiss();
                return;
            }
            case 9: {
                BasePlaylistDetailFragment<?> fragment = (BasePlaylistDetailFragment<?>)owner;
                fragment.navigateUp();
                return;
            }
            case 10: {
                PlaylistAddDialogFragment fragment = (PlaylistAddDialogFragment)owner;
                // Flips selected and branches on the new value: false becomes true and shows the
                // selected icon, while true becomes false and restores the default icon.
                if (fragment.selected ^= true) {
                    PlaylistContainerBindingBase binding = fragment.headBinding;
                    binding.mineItemBinding.emptyPlaylistBinding.setImageResource(R.drawable.icon_bullet_frame_select_selected);
                } else {
                    PlaylistContainerBindingBase binding2 = fragment.headBinding;
                    binding2.mineItemBinding.emptyPlaylistBinding.setImageResource(R.drawable.icon_bullet_frame_select_default);
                }
                return;
            }
            case 11: {
                PlaylistCreateDialogFragment fragment = (PlaylistCreateDialogFragment)owner;
                fragment.dismiss();
                return;
            }
            case 12: {
                PlaylistDetailByKaraokeFragment fragment = (PlaylistDetailByKaraokeFragment)owner;
                // Nothing happens until the playlist id is known.
                if (fragment.playlistId != null) {
                    NetViewModel netViewModel = fragment.getViewModel();
                    Integer num = fragment.playlistId;
                    int intValue = num.intValue();
                    fragment.showLoadingDialog(false);
                    String formatDate = TimeUtils.formatDate(System.currentTimeMillis());
                    // Requests the share URL for this playlist with the literal "22" and the
                    // current time formatted by TimeUtils. Success goes to ShareTextAction and
                    // failure to MessageAction, both bound to this fragment.
                    Callbacks requestHandler = netViewModel.getShareUrl(intValue, "22", formatDate);
                    ShareTextAction onSuccess = new ShareTextAction(fragment);
                    MessageAction onError = new MessageAction(fragment);
                    requestHandler.onSuccess = onSuccess;
                    requestHandler.onError = onError;
                }
                return;
            }
            case 13: {
                PlaylistDetailByUserCreateFragment fragment = (PlaylistDetailByUserCreateFragment)owner;
                boolean isMenuShowing = ImageBindingAdapter.isShowing(fragment.playlistMenuDialog);
                // Opens the menu only when no menu dialog is already showing and the playlist
                // details have loaded, so repeated taps don't stack dialogs.
                if (!isMenuShowing && fragment.playlistDetail != null) {
                    PlaylistMenuDialogFragment menuFragment = new PlaylistMenuDialogFragment();
                    fragment.playlistMenuDialog = menuFragment;
                    FragmentManager childFm = fragment.getChildFragmentManager();
                    menuFragment.show(childFm, "PlaylistMenuDialogFragment");
                    PlaylistMenuDialogFragment playlistMenuDialog = fragment.playlistMenuDialog;
                    if (playlistMenuDialog != null) {
                        // The menu's click handler is attached after show; branch 16 invokes it
                        // with the tapped view and then dismisses the menu.
                        playlistMenuDialog.menuClickListener = new PlaylistDetailClickListener(fragment);
                    }
                }
                return;
            }
            case 14: {
                PlaylistDetailIntroEditFragment fragment = (PlaylistDetailIntroEditFragment)owner;
                // Trimming makes whitespace-only input count as empty, so it shows the
                // content_not_empty toast instead of posting.
                String str = fragment.getBinding().introEdit.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    String string = fragment.getString(R.string.content_not_empty);
                    ToastHelper.showToast(string);
                } else {
                    // The trimmed intro is posted on the EVENT_PLAYLIST_UPDATE_INTRO channel
                    // before this screen navigates up.
                    LiveEventBus.get("EVENT_PLAYLIST_UPDATE_INTRO").post(str);
                    fragment.navigateUp();
                }
                return;
            }
            case 15: {
                PlaylistFragment fragment = (PlaylistFragment)owner;
                // A logged-out user is sent to login instead of the create dialog; this branch
                // doesn't open the dialog after login.
                if (fragment.getUserManager().isLoggedIn()) {
                    fragment.showCreatePlaylistDialog();
                } else {
                    CountdownController userManager = fragment.getUserManager();
                    FragmentActivity activity = fragment.requireActivity();
                    userManager.login(activity);
                }
                return;
            }
            case 16: {
                PlaylistMenuDialogFragment fragment = (PlaylistMenuDialogFragment)owner;
                Function1<? super View, Unit> clickListener = fragment.menuClickListener;
                if (clickListener != null) {
                    // Passing the clicked view lets the handler tell which menu item was tapped;
                    // the menu closes whether or not a handler is set.
                    clickListener.invoke(view);
                }
                fragment.dismiss();
                return;
            }
            case 17: {
                SearchByYtbFragment fragment = (SearchByYtbFragment)owner;
                // Deletes every stored search history row for the current user's uid, then reloads
                // and resets the history view so the cleared list is shown.
                LitePal.deleteAll(SearchHistoryDB.class, "user_uid = ?", fragment.getUserManager().getUid());
                fragment.loadSearchHistory();
                fragment.resetHistoryView();
                return;
            }
            case 18: {
                WebFragment fragment = (WebFragment)owner;
                fragment.navigateUp();
                return;
            }
            case 19: {
                SingerFragment fragment = (SingerFragment)owner;
                FragmentActivity activity = fragment.requireActivity();
                NavigationUtil.navigate(activity, R.id.action_to_singerSearchFragment, null);
                return;
            }
            case 20: {
                SingerSearchFragment fragment = (SingerSearchFragment)owner;
                // Hides the keyboard before navigating up so it doesn't stay open over the
                // previous screen.
                fragment.hideKeyboard();
                fragment.navigateUp();
                return;
            }
            case 21: {
                SingerSubscribeFragment fragment = (SingerSubscribeFragment)owner;
                fragment.navigateUp();
                return;
            }
        }
    }

}
