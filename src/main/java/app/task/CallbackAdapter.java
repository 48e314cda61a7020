/*
 * Bridges many callback interfaces through one small class: each instance holds a target object
 * and a kind number, and each callback method casts the target to the type it expects and does
 * that callback's work on it. Methods that serve more than one use (accept, onItemClick and
 * invoke) choose their branch by kind; the others ignore kind and assume one fixed target type, so
 * a wrong target fails with ClassCastException on first use. The callbacks cover a picked playlist
 * cover image, paged search results, codec scoring, player listener fan-out, rescheduling stored
 * transport work, display refresh timing, analytics wiring, list taps, permission explanation,
 * task completion signalling and kiosk creation.
 */
package app.task;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;
import android.view.Display;
import android.view.View;

import analytics.AnalyticsConnector;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ads3.AdLoaderFactory;
import app.ads3.ToastHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.listeners.MetadataInfo;
import playback.PlaybackState;
import playback.PlayerApi;
import app.listeners.PlayerController;
import app.listeners.TrackFormat;
import app.playlist.action.CoverImageSaveTarget;
import app.playlist.action.PlaylistCoverUploader;
import app.playlist.action.PlaylistDetailEditRefresh;
import app.playlist.action.SavePlaylistAction;
import adapter.SearchResultAdapter;
import app.search2.YtbSearchListTypeToken;
import com.google.gson.Gson;
import com.solsazo.sybezo.logic.bean.YtbSearchInfo;
import app.singer.ui.SingerFragmentDetailAction;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.TimedEventLogger;
import codec.CodecInfo;
import codec.CodecUtil;
import crashreport.AnalyticsDeferredProxy;
import crashreport.AnalyticsListener;
import deferred.Deferred;
import deferred.DeferredProvider;
import errors.ErrorEventListener;
import eventlog.BlockingEventLogger;
import handlers.BreadcrumbHandler;
import io.Closeables;
import support.Checks;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import playerutil.EventFlagSet;
import playerutil.ListenerRegistry;
import playerutil.ValueConsumer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;
import video.FrameReleaseHelper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SingerInfo;
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistFragment;
import com.solsazo.sybezo.ui.search.SearchByYtbFragment;
import com.solsazo.sybezo.ui.singer.SingerFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.services.bandcamp.BandcampService;

public final class CallbackAdapter implements SynchronizationGuard.CriticalSection, ListenerRegistry.IterationFinishedListener,
        ListenerRegistry.EventListener, ValueConsumer, CodecUtil.ScoreProvider,
        FrameReleaseHelper.DisplayHelper.DisplayListener,
        Deferred.DeferredHandler, Continuation, OnItemClickListener, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        com.chad.library.adapter.base.listener.OnItemChildClickListener,
        ExplainReasonCallback, KioskList.KioskExtractorFactory {
    /**
     * Selects the branch in accept, onItemClick and invoke: 4 makes accept dispatch an error, 11
     * and 13 pick the playlist lists in onItemClick, and 2 makes invoke report a suppression
     * reason. Any other value falls to each switch's default branch.
     */
    public final int kind;
    /**
     * The object every callback works on; its required type depends on which callback is called
     * and, for the switched methods, on kind.
     */
    public final Object target;
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Handles a picked cover image. It resolves the returned Uri to a local File only to check
     * that the file exists and is under 1 GiB, then loads the Uri itself through Glide into a
     * CoverImageSaveTarget. A missing Intent or Uri makes it do nothing at all.
     */
    @Override public void onActivityResult(androidx.activity.result.ActivityResult arg) {
        PlaylistDetailEditFragment fragment = (PlaylistDetailEditFragment) target;
        androidx.activity.result.ActivityResult it = arg;

        Checks.checkNotNullParameter(fragment, "this$0");
        Intent data = it.getData();
        Uri fileUri = data != null ? data.getData() : null;
        if (fileUri != null) {
            Context context = fragment.requireContext();
            Checks.checkNotNullExpression(context, "requireContext()");
            File file = null;
            ContentResolver contentResolver;
            String displayName;
            File saveFile;
            String scheme =  fileUri.getScheme();
            // A Uri with no scheme leaves file null, so it ends in the file_not_load toast below.
            if (scheme != null) {
                switch (scheme) {
                    case "file":
                        if (!Checks.areEqual(fileUri.getScheme(), "file")) {
                            throw new IllegalArgumentException(Checks.concat("Uri lacks 'file' scheme: ", fileUri).toString());
                        }

                        // getPath() can be null for opaque Uris; that case throws
                        // IllegalArgumentException, which is outside the try below and is not
                        // caught in this method.
                        String path = fileUri.getPath();
                        if (path == null) {
                            throw new IllegalArgumentException(Checks.concat("Uri path is null: ", fileUri).toString());
                        }

                        file = new File(path);
                        break;
                    case "content":
                        try {
                            contentResolver = context.getContentResolver();

                            // Asks for both the DATA path and the DISPLAY_NAME in one query; which
                            // of the two is used depends on the API level below.
                            Cursor cursor = contentResolver.query(fileUri, new String[]{MediaColumns.DATA,
                                    MediaColumns.DISPLAY_NAME}, null, null, null);
                            if (cursor != null) {
                                try {
                                    // An empty cursor leaves file null, which leads to the
                                    // file_not_load toast.
                                    if (cursor.moveToFirst()) {
                                        // Below API 29 the DATA column's path is used directly;
                                        // from API 29 on, the content is copied into the app's
                                        // external cache instead.
                                        if (Build.VERSION.SDK_INT < 29) {
                                            int dataIndex = cursor.getColumnIndexOrThrow(MediaColumns.DATA);
                                            file = new File(cursor.getString(dataIndex));
                                        } else {
                                            InputStream inputStream = contentResolver.openInputStream(fileUri);
                                            int fileNameIndex = cursor.getColumnIndexOrThrow(MediaColumns.DISPLAY_NAME);
                                            displayName = cursor.getString(fileNameIndex);
                                            if (displayName != null) {
                                                // Keeps only the last path element of the reported
                                                // name, so a name such as a/b.jpg becomes b.jpg and
                                                // the copy stays in the cache directory.
                                                displayName = new File(displayName).getName();
                                            }

                                            if (inputStream != null) {
                                                try {
                                                    // The copy is named "new" plus the display name,
                                                    // e.g. newphoto.jpg. An older copy with that name is
                                                    // deleted first, so createNewFile starts from an
                                                    // empty file.
                                                    saveFile = new File(context.getExternalCacheDir(), "new" + displayName);
                                                    if (saveFile.exists()) {
                                                        saveFile.delete();
                                                    }
                                                    saveFile.createNewFile();
                                                    FileOutputStream fileOutputStream = new FileOutputStream(saveFile);
                                                    try {
                                                        byte[] buffer = new byte[8192];
                                                        // Copies 8192 bytes at a time until read returns -1
                                                        // at end of stream; the output stream is closed in
                                                        // finally even if a write fails.
                                                        for (int num = inputStream.read(buffer); num >= 0; num = inputStream.read(buffer)) {
                                                            fileOutputStream.write(buffer, 0, num);
                                                        }
                                                    } finally {
                                                        fileOutputStream.close();
                                                    }

                                                    file = saveFile;
                                                } catch (Throwable throwable) {
                                                    // On failure the input stream is handed to
                                                    // closeFinally together with the error before
                                                    // rethrowing; on success it is handed over with null
                                                    // once the copy is done.
                                                    Closeables.closeFinally(inputStream, throwable);
                                                    throw throwable;
                                                }
                                                Closeables.closeFinally(inputStream, null);
                                            }
                                        }
                                    }
                                } catch (Throwable throwable) {
                                    Closeables.closeFinally(cursor, throwable);
                                    throw throwable;
                                }
                                Closeables.closeFinally(cursor, null);
                            }
                        } catch (Exception e) {
                            // Any exception from the query, the copy or the closing steps is
                            // printed and turns into a null file, so the user sees the
                            // file_not_load toast instead of a crash.
                            file = null;
                            e.printStackTrace();
                        }
                        break;
                    default:
                        file = null;
                        break;
                }
            }

            if(file ==null){
                String loadingFail =  fragment.getString(R.string.file_not_load);
                Checks.checkNotNullExpression(loadingFail, "getString(R.string.file_not_load)");
                ToastHelper.showToast(loadingFail);
            }else if(file.length() >= 1073741824){
                String loadingFail =  fragment.getString(R.string.file_size_big);
                Checks.checkNotNullExpression(loadingFail, "getString(R.string.file_size_big)");
                ToastHelper.showToast(loadingFail);
            }else{
                fragment.showLoadingDialog(false);
                PlaylistCoverUploader playlistCoverUploader = new PlaylistCoverUploader(fragment);
                PlaylistDetailEditRefresh refresh = new PlaylistDetailEditRefresh(fragment);
                // A random UUID gives the uploaded cover a fresh .jpg name on each pick.
                final String string = UUID.randomUUID().toString() + ".jpg";
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(fragment);
                Objects.requireNonNull(requestManager);
                // Glide reads the original Uri, not the cached copy, and scales the image to 200
                // by 200 before the target receives it.
                com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = requestManager.load(fileUri).override(200, 200);
                final CoverImageSaveTarget target = new CoverImageSaveTarget(string, playlistCoverUploader, refresh);
                requestBuilder.into(target);
            }
        }
    }

    /**
     * Kind 4 passes the stored exception to the dispatcher given as the argument. Any other kind
     * treats the argument as one page of search results for the SearchByYtbFragment target.
     */
    @Override public void accept(Object arg) {
        switch (kind) {
            case 4: {
                Exception finalError = (Exception) target;
                ((ErrorEventListener.Dispatcher) arg).dispatchError(finalError);
                return;
            }
            default: {
                SearchByYtbFragment fragment = (SearchByYtbFragment)target;
                ListExtractor.InfoItemsPage searchResult = (ListExtractor.InfoItemsPage) arg;

                Checks.checkNotNullParameter(fragment, "this$0");
                // Logs the whole page as JSON at debug level.
                Log.d("SearchByYtbFragment", new Gson().toJson(searchResult));

                Collection items = searchResult.getItems();
                Checks.checkNotNullExpression(items, "it.items");
                // An empty page ends paging with loadMoreEnd(false). A non-empty page stores its
                // next-page token before its items are added, so the next load-more request
                // continues from it.
                if (!items.isEmpty()) {
                    fragment.setNextPage(searchResult.getNextPage());
                    // Converts the extractor items to YtbSearchInfo by serialising them to JSON
                    // and parsing that JSON back with the list type token, so only fields whose
                    // JSON names match are carried over.
                    List<YtbSearchInfo> searchList = new Gson().fromJson(new Gson().toJson(searchResult.getItems()), new YtbSearchListTypeToken().getType());

                    SearchResultAdapter resultAdapter = fragment.getResultAdapter();
                    Checks.checkNotNullExpression(searchList, "data");
                    resultAdapter.addData(searchList);
                    fragment.getResultAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    fragment.getResultAdapter().getLoadMoreModule().loadMoreEnd(false);
                }
                return;
            }
        }

    }
    /**
     * Scores a codec for the stored format: 1 if the codec reports support, 0 if it does not, and
     * -1 if the support query throws QueryException.
     */
    @Override public int getScore(Object arg) {
        TrackFormat format = (TrackFormat) target;
        CodecInfo codecInfo = (CodecInfo) arg;

        int result = -1;
        try {
            result = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (CodecUtil.QueryException iae) { }

        return result;
    }
    /**
     * After an iteration over listeners ends, hands one listener the controller's player together
     * with the collected event flags wrapped in PlayerApi.Events.
     */
    @Override public void onIterationFinished(Object listener, EventFlagSet flags) {
        PlayerController playerController = (PlayerController) target;
        ((PlayerApi.Listener) listener).onEvents(playerController.player, new PlayerApi.Events(flags));
    }
    /**
     * Runs as a critical section. Every active transport context in the store is rescheduled with
     * attempt number 1, and nothing is returned.
     */
    @Override public Object execute() {
        ExecutionContext executionContext = (ExecutionContext) target;
        for (TransportContext transportContext : executionContext.eventStore.loadActiveContexts()) {
            executionContext.scheduler.reschedule(transportContext, 1);
        }
        return null;
    }
    /**
     * Recomputes frame timing from the display refresh rate. For example, 60 Hz gives 1e9 / 60 =
     * 16,666,666 ns per refresh and a vsync offset of 16,666,666 * 80 / 100 = 13,333,332 ns, which
     * is 80% of the interval.
     */
    public void updateRefreshInterval(Display display) {
        FrameReleaseHelper target = (FrameReleaseHelper) this.target;
        Objects.requireNonNull(target);
        long newUnadjustedRefreshIntervalNs;
        if (display != null) {
            float refreshRate = display.getRefreshRate();
            newUnadjustedRefreshIntervalNs = (long) (1E09 / refreshRate);
            target.refreshIntervalNs = newUnadjustedRefreshIntervalNs;
            target.vsyncOffsetNs = (newUnadjustedRefreshIntervalNs * 80L) / 100L;
        } else {
            // With no display, both fields get Long.MIN_VALUE + 1 instead of a computed interval.
            newUnadjustedRefreshIntervalNs = -9223372036854775807L;
            target.refreshIntervalNs = newUnadjustedRefreshIntervalNs;
            target.vsyncOffsetNs = newUnadjustedRefreshIntervalNs;
        }
    }

    /**
     * Once the analytics connector becomes available, registers an AnalyticsListener under the clx
     * origin, falling back to crash when that registration returns null. Breadcrumbs and event
     * logging are wired up only if one of the two registrations succeeds; otherwise the proxy is
     * left untouched.
     */
    @Override public void handle(DeferredProvider arg) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) target;
        AnalyticsConnector analyticsConnector = null;
        AnalyticsConnector.Registration registrationWithReplay = null;
        Objects.requireNonNull(proxy);
        Log.isLoggable("FirebaseCrashlytics", 3);

        analyticsConnector = (AnalyticsConnector) arg.get();

        BlockingEventLogger blockingLogger = new BlockingEventLogger(analyticsConnector);
        AnalyticsListener analyticsListener = new AnalyticsListener();

        registrationWithReplay = analyticsConnector.registerListener("clx", analyticsListener);
        if (registrationWithReplay == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            registrationWithReplay =
                    analyticsConnector.registerListener("crash", analyticsListener);
        }

        if (registrationWithReplay != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);

            BreadcrumbSource breadcrumbSource = new BreadcrumbSource();
            // Events go through a BlockingEventLogger wrapped with a 500 ms timeout.
            TimedEventLogger eventLogger = new TimedEventLogger(blockingLogger, 500, TimeUnit.MILLISECONDS);

            // Under the proxy's lock, every breadcrumb handler the proxy has already collected is
            // registered on the new source. The listener and the proxy then get the same source
            // and logger, so handlers added before this point are kept.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : proxy.breadcrumbHandlers) {
                    breadcrumbSource.register(handler);
                }
                analyticsListener.breadcrumbSource = breadcrumbSource;
                analyticsListener.eventLogger = eventLogger;

                proxy.breadcrumbSource = breadcrumbSource;
                proxy.eventLogger = eventLogger;
            }
        }
    }
    /** The favourite playlists list reports its row taps as child clicks; they go the item-click way. */
    @Override public void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View itemView, int position) {
        onItemClick(baseAdapter, itemView, position);
    }
    /**
     * Kind 11 toggles a playlist's chosen state in the add dialog, kind 13 opens a favourite
     * playlist, and any other kind opens a singer. The last two act only on taps whose view id is
     * view_root, and they show an ad before running their action.
     */
    @Override public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View itemView, int position) {
        switch (kind) {
            case 11: {
                PlaylistAddDialogFragment fragment = (PlaylistAddDialogFragment)target;

                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(baseAdapter, "<anonymous parameter 0>");
                Checks.checkNotNullParameter(itemView, "itemView");
                UserPlaylistInfo.Playlist playlist = fragment.adapter.getData().get(position);
                playlist.setCustomIsChoose(!playlist.getCustomIsChoose());
                // The same position indexes getData(), which does not count the header, while
                // notifyItemChanged expects adapter rows. So one is added when a header exists:
                // data index 2 with a header refreshes adapter row 3.
                fragment.adapter.notifyItemChanged(position + (fragment.adapter.hasHeaderLayout() ? 1 : 0));
                return;
            }
            case 13: {
                PlaylistFragment fragment = (PlaylistFragment) target;

                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(baseAdapter, "<anonymous parameter 0>");
                Checks.checkNotNullParameter(itemView, "itemView");
                UserPlaylistInfo.Playlist playlist = fragment.favoritePlaylistAdapter.getData().get(position);
                switch (itemView.getId()) {
                    case R.id.view_root:
                        // The SavePlaylistAction is handed to AdLoaderFactory.showAd with the
                        // PlaylistFragment tag instead of being run directly.
                        AdLoaderFactory.showAd("PlaylistFragment",new SavePlaylistAction(fragment, playlist));

                        break;
                }
                return;
            }
            default: {
                SingerFragment singerFragment = (SingerFragment) target;

                Checks.checkNotNullParameter(singerFragment, "this$0");
                Checks.checkNotNullParameter(baseAdapter, "<anonymous parameter 0>");
                Checks.checkNotNullParameter(itemView, "itemView");
                SingerInfo singerInfo = singerFragment.getCategoryAdapter().getData().get(position);
                switch (itemView.getId()) {
                    case R.id.view_root:
                        AdLoaderFactory.showAd("SingerFragment",new SingerFragmentDetailAction(singerFragment, singerInfo));

                        break;
                }
                return;
            }
        }
    }
    /**
     * Shows a dialog that lists the denied permissions, with the record permission tip, an
     * open-permission button and a cancel button.
     */
    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        KaraokeActivity karaokeActivity = (KaraokeActivity) target;

        Checks.checkNotNullParameter(karaokeActivity, "this$0");
        Checks.checkNotNullParameter(scope, "scope");
        String value1 = karaokeActivity.getString(R.string.record_permission_tip);
        Checks.checkNotNullExpression(value1, "getString(R.string.record_permission_tip)");
        String value2 = karaokeActivity.getString(R.string.open_permission);
        Checks.checkNotNullExpression(value2, "getString(R.string.open_permission)");
        String value3 = karaokeActivity.getString(R.string.dialog_cancel);

        scope.showRequestReasonDialog(deniedList, value1, value2, value3);
    }

    /**
     * Counts the latch down whenever the task completes, whether it succeeded or failed, so a
     * thread waiting on the latch is released either way; returns null.
     */
    @Override public Object then(Task task) {
        CountDownLatch finishedSignal = (CountDownLatch) target;
        finishedSignal.countDown();
        return null;
    }

    /**
     * Kind 2 reports the stored playback state's suppression reason to the listener; any other
     * kind reports the stored media metadata.
     */
    @Override public void invoke(Object arg) {
        PlaybackState playbackState = null;
        PlayerApi.Listener listener = null;

        switch (kind) {
            case 2:
                playbackState = (PlaybackState) target;
                listener = (PlayerApi.Listener) arg;
                listener.onPlaybackSuppressionReasonChanged(playbackState.suppressionReason);
                break;
            default:
                MetadataInfo mediaMetadata = (MetadataInfo)target;
                listener = (PlayerApi.Listener) arg;
                listener.onMediaMetadataChanged(mediaMetadata);
                return;
           }

        return;
    }

    /**
     * The target must be a BandcampService; creation is passed to its static helper with the
     * service and all three arguments.
     */
    @Override public KioskExtractor createNewKiosk(StreamingService streamingService, String url, String kioskId) {

        BandcampService bandcampService = (BandcampService) target;
        return BandcampService.b(bandcampService, streamingService, url, kioskId);
    }

}
