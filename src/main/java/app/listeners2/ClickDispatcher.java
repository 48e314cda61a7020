/*
 * Routes clicks from many screens through one listener: the int type fixed at construction picks a
 * branch, and target is cast to the screen class that branch expects. A branch may navigate
 * through NavigationUtil, show a dialog, clear an input, close or navigate up, or start a request
 * on the screen's NetViewModel and attach success and error callbacks bound to that screen. Type
 * and target are not checked against each other when the listener is built, so a mismatched pair
 * only fails, with a ClassCastException, when the view is clicked.
 */
package app.listeners2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.vm.NetViewModel;
import com.solsazo.sybezo.ui.home.HomeFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokeFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeSearchFragment;
import com.solsazo.sybezo.ui.login.LoginActivity;
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment;
import com.solsazo.sybezo.ui.play.PlayCommentEditDialogFragment;
import com.solsazo.sybezo.ui.play.PlayDetailFragment;
import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;
import com.solsazo.sybezo.ui.play.PlayIntroFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByKaraokeFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistMenuDialogFragment;
import com.solsazo.sybezo.ui.setting.FeedbackFragment;
import com.solsazo.sybezo.ui.setting.SettingFragment;
import com.solsazo.sybezo.ui.user.UserFragment;
import com.solsazo.sybezo.ui.user.UserRecentlyPlayFragment;

import karaoke.CancelListener;
import karaoke.DeleteConfirmListener;

import app.widget.MusicAlertDialog;
import settings.FeedbackErrorCallback;
import settings.FeedbackSuccessCallback;
import app.ads3.ToastHelper;
import player.PlaySource;
import player.PlaylistController;
import remote.Callbacks;
import recent.RecentlyPlayErrorCallback;
import recent.RecentlyPlaySuccessCallback;
import user.CountdownController;
import image.ImageBindingAdapter;
import navigation.NavigationUtil;

import java.util.Objects;

// One click listener shared by several screens; type selects the action for target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector: values 0 to 16 have explicit cases, and every other value, negatives
     * included, falls to the default branch, which treats target as a UserRecentlyPlayFragment.
     */
    public final int type;
    /**
     * Held as Object and cast only inside onClick, so its runtime class must be the one the chosen
     * type expects.
     */
    public final Object target;

    /**
     * Stores both values as given, with no validation; for example, type 3 with a HomeFragment
     * target builds fine and then throws on the first click.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The clicked view is used only by case 13, which forwards it to the menu callback; every
     * other branch ignores it.
     */
    @Override
    public final void onClick(View view) {
        Object t = target;
        switch (type) {
            case 0:
                HomeFragment f0 = (HomeFragment) t;
                f0.loadData();
                break;
            case 1:
                KaraokeFragment f1 = (KaraokeFragment) t;
                // Passes a null bundle, so the search destination is opened with no arguments.
                NavigationUtil.navigate(f1.requireActivity(), R.id.action_to_karaokeSearchFragment, null);
                break;
            case 2:
                KaraokePlayFragment f2 = (KaraokePlayFragment) t;
                Context context = f2.requireContext();
                // Nothing is deleted here: the delete runs only in DeleteConfirmListener, when OK
                // is tapped, while cancel uses the shared CancelListener instance.
                MusicAlertDialog.Builder builder = new MusicAlertDialog.Builder(context);
                String string = f2.getString(R.string.delete_ask);
                builder.setContentText(string);
                String string2 = f2.requireContext().getString(R.string.dialog_ok);
                builder.setOkText(string2);
                String string3 = f2.requireContext().getString(R.string.dialog_cancel);
                builder.setCancelText(string3);
                builder.setOkListener(new DeleteConfirmListener(f2));
                builder.setCancelListener(CancelListener.INSTANCE);
                builder.build().show();
                break;
            case 3:
                KaraokeSearchFragment f3 = (KaraokeSearchFragment) t;
                // Clearing the query and then showing content replaces whatever loading, empty or
                // error state the last search left in the status view.
                f3.getBinding().searchInput.setText("");
                f3.getBinding().multipleStatusView.showContent();
                break;
            case 4:
                LoginActivity f4 = (LoginActivity) t;
                f4.finish();
                break;
            case 5:
                PlayCommentDialogFragment f5 = (PlayCommentDialogFragment) t;
                CountdownController userManager = f5.userManager;
                // Logged-out users get the login flow in the else branch instead of the comment
                // editor.
                if (userManager.isLoggedIn()) {
                    // Stays null when there is no controller, and null fails the instanceof test
                    // below, so no editor opens in that case.
                    PlaySource baseRecord = null;
                    PlaylistController playlistController = f5.reportHolder;
                    if (playlistController != null) {
                        baseRecord = playlistController.getCurrentSource();
                    }
                    // Only songs can be commented on, and the isShowing check on the last editor
                    // keeps a second one from being stacked over a visible one.
                    if (baseRecord instanceof SongInfo && !ImageBindingAdapter.isShowing(f5.editDialog)) {
                        SongInfo songInfo = (SongInfo) baseRecord;
                        Integer songId = songInfo.getSongId();
                        String songType = songInfo.getSongType();
                        PlayCommentEditDialogFragment fragment = new PlayCommentEditDialogFragment();
                        Bundle bundleOf = new Bundle();
                        // A missing id becomes -1 and a missing type becomes an empty string,
                        // because the bundle needs concrete values; for example, a song with a
                        // null id is sent as -1.
                        bundleOf.putInt("songId", songId != null ? songId : -1);
                        bundleOf.putString("songType", songType != null ? songType : "");
                        fragment.setArguments(bundleOf);
                        // Saved so the next click can see, through isShowing, that this editor is
                        // still open.
                        f5.editDialog = fragment;
                        FragmentManager manager = f5.getChildFragmentManager();
                        // Shown through the child fragment manager, so the editor belongs to this
                        // comment dialog rather than to the activity.
                        fragment.show(manager, "PlayCommentEditDialogFragment");
                    }
                } else {
                    CountdownController controller = f5.userManager;
                    FragmentActivity activity = f5.requireActivity();
                    controller.login(activity);
                }
                break;
            case 6:
                PlayDetailFragment f6 = (PlayDetailFragment) t;
                // Jumps straight to the first page; false turns off the smooth scroll animation.
                f6.getBinding().viewPager.setCurrentItem(0, false);
                break;
            case 7:
                PlayDetailLyricsFragment f7 = (PlayDetailLyricsFragment) t;
                PlaylistController playlistController2 = f7.getPlayViewModel().getPlayer();
                // Starts karaoke only when the current source is a song, passing the whole source
                // list along with it.
                if (playlistController2 != null && playlistController2.getCurrentSource() instanceof SongInfo) {
                    FragmentActivity activity2 = f7.requireActivity();
                    PlaySource playSource = playlistController2.getCurrentSource();
                    KaraokeActivity.Companion.start(activity2, (SongInfo) playSource, playlistController2.getSources());
                }
                break;
            case 8:
                PlayIntroFragment f8 = (PlayIntroFragment) t;
                f8.navigateUp();
                break;
            case 9:
                PlaylistDetailByKaraokeFragment f9 = (PlaylistDetailByKaraokeFragment) t;
                f9.navigateUp();
                break;
            case 10:
                PlaylistDetailByUserCreateFragment f10 = (PlaylistDetailByUserCreateFragment) t;
                PlaylistDetailInfo playlistDetailInfo = f10.playlistDetail;
                // Does nothing while the playlist detail is still null, for example before it has
                // loaded.
                if (playlistDetailInfo != null) {
                    FragmentActivity activity3 = f10.requireActivity();
                    Bundle bundle = new Bundle();
                    // The whole detail object goes into the bundle, which compiles only because
                    // PlaylistDetailInfo is Serializable.
                    bundle.putSerializable("playlistDetailInfo", playlistDetailInfo);
                    NavigationUtil.navigate(activity3, R.id.action_to_playlistDetailEditFragment, bundle);
                }
                break;
            case 11:
                PlaylistDetailEditFragment f11 = (PlaylistDetailEditFragment) t;
                // Only clears the text; unlike case 3, no status view is reset.
                f11.getBinding().searchInput.setText("");
                break;
            case 12:
                PlaylistFragment f12 = (PlaylistFragment) t;
                NavigationUtil.navigate(f12.requireActivity(), R.id.action_to_userRecentlyPlayFragment, null);
                break;
            case 13:
                PlaylistMenuDialogFragment f13 = (PlaylistMenuDialogFragment) t;
                // The menu callback is optional, and dismiss runs after it whether or not one is
                // set, so the menu always closes on click.
                kotlin.jvm.functions.Function1<? super View, kotlin.Unit> menuClickListener = f13.menuClickListener;
                if (menuClickListener != null) {
                    menuClickListener.invoke(view);
                }
                f13.dismiss();
                break;
            case 14:
                FeedbackFragment f14 = (FeedbackFragment) t;
                // Trimming first makes whitespace-only input count as empty; for example, "   "
                // becomes "", shows the content_not_empty toast and sends nothing.
                String content = kotlin.text.StringsKt.trim((CharSequence) f14.getBinding().searchEditText.getText().toString()).toString();
                if (TextUtils.isEmpty(content)) {
                    String string4 = f14.getString(R.string.content_not_empty);
                    ToastHelper.showToast(string4);
                } else {
                    // The loading dialog opens before the request is created; both callbacks are
                    // built with the same fragment, so they report back to this screen.
                    f14.showLoadingDialog(false);
                    NetViewModel model = f14.getViewModel();
                    // Fails at once with a NullPointerException if the view model is missing,
                    // before any request is made.
                    Objects.requireNonNull(model);
                    // The request object is returned first, and its onSuccess and onError fields
                    // are then set to callbacks that hold this fragment.
                    Callbacks call = model.sendFeedback(content);
                    FeedbackSuccessCallback success = new FeedbackSuccessCallback(f14);
                    FeedbackErrorCallback error = new FeedbackErrorCallback(f14);
                    call.onSuccess = success;
                    call.onError = error;
                }
                break;
            case 15:
                SettingFragment f15 = (SettingFragment) t;
                // Opens feedback with no arguments; the send itself happens in case 14 on that
                // screen.
                NavigationUtil.navigate(f15.requireActivity(), R.id.action_to_feedbackFragment, null);
                break;
            case 16:
                UserFragment f16 = (UserFragment) t;
                // Opens the karaoke save destination with a null bundle.
                NavigationUtil.navigate(f16.requireActivity(), R.id.action_to_karaokeSaveFragment, null);
                break;
            default:
                // Reached by every type not listed above; it clears the recently played log
                // through the view model.
                UserRecentlyPlayFragment f17 = (UserRecentlyPlayFragment) t;
                f17.showLoadingDialog(false);
                NetViewModel model2 = f17.getViewModel();
                Objects.requireNonNull(model2);
                // Follows the same order as the feedback case: loading dialog, request, then attach
                // callbacks.
                Callbacks call2 = model2.cleanRecentlyPlayLog();
                RecentlyPlaySuccessCallback success2 = new RecentlyPlaySuccessCallback(f17);
                RecentlyPlayErrorCallback error2 = new RecentlyPlayErrorCallback(f17);
                call2.onSuccess = success2;
                call2.onError = error2;
                break;
        }
    }
}
