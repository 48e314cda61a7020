/*
 * Routes one callback at a time to a host object: the single `ActionRouter` class implements many
 * listener and factory interfaces, and each method casts `target` to the host type that callback
 * expects and then acts on it. Only `onItemClick` and `invoke` read `kind`, to choose between host
 * types. Every other method ignores `kind`, so a router must be handed only to the callback whose
 * cast matches its target; otherwise the first cast throws ClassCastException. The longest path,
 * `sendRequest`, posts a gzipped JSON log batch and turns the HTTP outcome into a
 * `TransportBackend.Response`.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Pair;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import analytics.AnalyticsObserver;

import app.ads3.AdLoaderFactory;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.media.EventStore;
import app.singer.ui.SingerFragmentNavigateAction;
import app.singer.ui.SubscribeFailureAction;
import app.singer.ui.SubscribeSuccessAction;
import app.singer.ui.UnsubscribeFailureAction;
import app.singer.ui.UnsubscribeSuccessAction;

import com.bytedance.sdk.openadsdk.core.g0_2;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.HomeDataInfo;
import com.solsazo.sybezo.logic.bean.SingerInfo;
import com.solsazo.sybezo.logic.bean.YtbSearchHotWordsInfo;
import com.solsazo.sybezo.ui.play.ReportDialogFragment;
import com.solsazo.sybezo.ui.search.SearchByYtbFragment;
import com.solsazo.sybezo.ui.singer.SingerFragment;
import com.permissionx.guolindev.request.InvisibleFragment;
import com.youth.banner.listener.OnBannerListener;

import common.Utils;

import components.ComponentProvider;
import components.LazyComponent;

import crashlytics.NativeComponent;
import crashlytics.NativeComponentProxy;

import decoder.DecoderBuffer;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import extractor.BinarySeeker;
import extractor.StreamMetadata;

import home.BannerTypeOneAction;
import home.BannerTypeTwoAction;
import home.BannerProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonDataEncoder;

import logs.LogBatch;
import logs.LogResponse;
import logs.SimpleLogResponse;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.services.soundcloud.SoundcloudService;

import player.PlayerContract;
import player.PlayerEngine;

import remote.Callbacks;

import com.google.android.datatransport.Encoding;

import user.CountdownController;

import util.ListenerGroup;

/**
 * 合并后的回调实现：按 kind 决定实现哪种回调，target 为对应的宿主对象。
 */
public final class ActionRouter
        implements EventStore.Producer,
        ListenerGroup.EventListener,
        BinarySeeker.TimestampConverter,
        DecoderBuffer.Owner,
        LazyComponent.Handler,
        OnBannerListener,
        OnItemChildClickListener,
        OnItemClickListener,
        ActivityResultCallback,
        KioskList.KioskExtractorFactory {
    /**
     * Selects the branch in `onItemClick` (10 means the search fragment, any other value the
     * singer fragment) and in `invoke` (2, 3 or anything else).
     */
    public final int kind;
    /**
     * Host object of the callback; each method casts it to a different type, so its runtime class
     * decides which methods can be called on this router.
     */
    public final Object target;

    public ActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casting to the type variable T is erased at runtime, so `t` is rethrown unchanged even when
     * it is a checked exception. The method never returns normally; the RuntimeException return
     * type only lets callers write `throw sneakyThrow(t)` so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Banner type 1 builds a `BannerTypeOneAction` and type 2 a `BannerTypeTwoAction`, both handed
     * to `AdLoaderFactory.showAd` under the same "banner_provider" key; any other type, e.g. 0 or
     * 3, returns without doing anything.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        BannerProvider page = (BannerProvider) target;
        HomeDataInfo.Banner banner = (HomeDataInfo.Banner) data;
        Utils.checkParameterNotNull(page, "this$0");
        int bannerType = banner.getBannerType();
        if (bannerType != 1) {
            if (bannerType != 2) {
                return;
            }
            AdLoaderFactory.showAd("banner_provider", new BannerTypeTwoAction(banner, page));
            return;
        }
        AdLoaderFactory.showAd("banner_provider", new BannerTypeOneAction(banner, page));
    }

    @Override
    public void onActivityResult(Object o) {
        InvisibleFragment fragment = (InvisibleFragment) target;
        ActivityResult result = (ActivityResult) o;
        // The permission library runs this result through a private handler of the fragment
        // (InvisibleFragment registers the same callback itself); no public member is left to call.
        Utils.checkParameterNotNull(fragment, "this$0");
    }

    /**
     * Stores the clicked row's item as the selected report, looked up by position in the adapter's
     * data, then rebinds every row so both the old and the new selection are redrawn.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        ReportDialogFragment reportDialogFragment = (ReportDialogFragment) target;
        Utils.checkParameterNotNull(reportDialogFragment, "this$0");
        reportDialogFragment.selectedReport = reportDialogFragment.adapter.getData().get(position);
        reportDialogFragment.adapter.notifyDataSetChanged();
    }

    /**
     * Casts `target` to the backend and `obj` to the request, and returns a Response carrying the
     * status code, a redirect URL or null, and a wait in milliseconds. Exceptions raised outside
     * the body-writing block, such as from `getResponseCode` or response parsing, reach the outer
     * catch and are rethrown unchanged.
     */
    public Object sendRequest(Object obj) throws IOException {
        try {
            TransportBackend backend = (TransportBackend) target;
            TransportBackend.Request request = (TransportBackend.Request) obj;

            Objects.requireNonNull(backend);
            g0_2.y("CctTransportBackend", "Making request to: %s", request.url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
            // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
            // backend's `readTimeout` field.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backend.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed here, so a 301, 302 or 307 comes back to this code with
            // its Location header and is returned to the caller.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.apiKey;
            if (apiKey != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // 只有写请求体阶段的异常会被转换成 500/400 响应
            try (OutputStream outputStream = httpURLConnection.getOutputStream();
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                DataEncoder encoder = backend.encoder;
                LogBatch body = request.body;
                // The JSON encoder writes through this writer into the gzip stream, which
                // compresses onto the connection body; resources close in reverse order, so the
                // gzip stream writes its trailer before the connection's output stream closes.
                BufferedWriter bufferedWriter =
                        new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                ((JsonDataEncoder) encoder).encode(body, bufferedWriter);
            } catch (ConnectException | UnknownHostException connectError) {
                g0_2.D("CctTransportBackend");
                return new TransportBackend.Response(500, null, 0L);
            } catch (EncodingException | IOException writeError) {
                g0_2.D("CctTransportBackend");
                return new TransportBackend.Response(400, null, 0L);
            }
            // Reading the status code completes the request and blocks until the response headers
            // arrive.
            int responseCode = httpURLConnection.getResponseCode();
            g0_2.D("CctTransportBackend");
            // The Content-Type and Content-Encoding values read here are discarded; only the later
            // Content-Encoding lookup picks the decoder.
            httpURLConnection.getHeaderField("Content-Type");
            g0_2.D("CctTransportBackend");
            httpURLConnection.getHeaderField("Content-Encoding");
            g0_2.D("CctTransportBackend");
            // A redirect status returns the Location header as a URL with a zero wait; if the
            // header is absent, `new URL(null)` throws MalformedURLException, which leaves through
            // the outer catch.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                String headerField = httpURLConnection.getHeaderField("Location");
                return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
            }
            // Any other non-200 status, e.g. 404 or 503, returns just the code with no URL and a
            // zero wait.
            if (responseCode != 200) {
                return new TransportBackend.Response(responseCode, null, 0L);
            }
            // The body is decompressed only when Content-Encoding is exactly "gzip"; otherwise the
            // raw stream is read.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream =
                         "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                // The wait value parsed from the JSON response becomes the third field of the
                // Response, next to status 200.
                long waitMillis =
                        ((SimpleLogResponse) LogResponse.fromJson(
                                new BufferedReader(new InputStreamReader(responseStream))))
                                .nextRequestWaitMillis;
                return new TransportBackend.Response(responseCode, null, waitMillis);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens a transaction on the target database and returns null; under Android's SQLite API the
     * caller must close it with `endTransaction`, marking it successful first if the work should
     * be kept.
     */
    public Object beginDatabaseTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) target;
        database.beginTransaction();
        return null;
    }

    @Override
    public void onTaskResult(ComponentProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) target;
        Objects.requireNonNull(proxy);
        Log.isLoggable("FirebaseCrashlytics", 3);
        proxy.availableComponent.set((NativeComponent) provider.get());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // Kind 10 treats `target` as the search fragment; every other kind treats it as the singer
        // fragment.
        switch (this.kind) {
            case 10:
                SearchByYtbFragment searchByYtbFragment =
                        (SearchByYtbFragment) target;
                Utils.checkParameterNotNull(searchByYtbFragment, "this$0");
                Utils.checkParameterNotNull(baseAdapter, "<anonymous parameter 0>");
                Utils.checkParameterNotNull(view, "<anonymous parameter 1>");
                // The clicked suggestion's keywords fill the search box, the search runs, the box
                // regains focus, and a "hot_words" analytics event records the same keywords.
                YtbSearchHotWordsInfo ytbSearchHotWordsInfo =
                        searchByYtbFragment.getSuggestionAdapter().getData().get(position);
                searchByYtbFragment.getBinding().etSearch.setText(
                        ytbSearchHotWordsInfo.getKeywords());
                searchByYtbFragment.performSearch();
                searchByYtbFragment.getBinding().etSearch.requestFocus();
                FirebaseAnalytics.getInstance(searchByYtbFragment.requireContext()).logEvent("hot_words", BundleKt.bundleOf(new Pair<>("keywords", ytbSearchHotWordsInfo.getKeywords())));
                return;
            default:
                SingerFragment singerFragment = (SingerFragment) target;
                Utils.checkParameterNotNull(singerFragment, "this$0");
                Utils.checkParameterNotNull(baseAdapter, "<anonymous parameter 0>");
                Utils.checkParameterNotNull(view, "itemView");
                final SingerInfo singer = singerFragment.getSingerAdapter().getData().get(position);
                // Dispatches on the clicked child's view id: subscribe, unsubscribe or open the
                // singer; any other id is ignored.
                switch (view.getId()) {
                    case R.id.tv_subscribe:
                        // A logged-out user gets a login request and no subscribe call, but the
                        // "singer_subscribe" event is still logged.
                        if (!singerFragment.getUserManager().isLoggedIn()) {
                            CountdownController userManager = singerFragment.getUserManager();
                            FragmentActivity requireActivity = singerFragment.requireActivity();
                            Utils.checkExpressionNotNull(requireActivity, "requireActivity()");
                            userManager.login(requireActivity);
                            FirebaseAnalytics.getInstance(singerFragment.requireContext()).logEvent("singer_subscribe", BundleKt.bundleOf(new Pair<>("singer_id", singer.getSingerId())));
                            return;
                        }
                        // Follows the singer and attaches success and failure actions to the
                        // returned Callbacks; both actions get the singer and the fragment.
                        Callbacks subscribeCall =
                                singerFragment.getViewModel().followSinger(singer.getSingerId());
                        SubscribeSuccessAction subscribeSuccess = new SubscribeSuccessAction(singer, singerFragment);
                        SubscribeFailureAction subscribeFailure = new SubscribeFailureAction(singer, singerFragment);
                        subscribeCall.onSuccess = subscribeSuccess;
                        subscribeCall.onError = subscribeFailure;
                        FirebaseAnalytics.getInstance(singerFragment.requireContext()).logEvent("singer_subscribe", BundleKt.bundleOf(new Pair<>("singer_id", singer.getSingerId())));
                        return;
                    // Mirrors the subscribe branch but unfollows; both branches, including the
                    // logged-out ones, log the same "singer_subscribe" event with the singer id.
                    case R.id.tv_subscribed:
                        if (!singerFragment.getUserManager().isLoggedIn()) {
                            CountdownController userManager2 = singerFragment.getUserManager();
                            FragmentActivity requireActivity2 =
                                    singerFragment.requireActivity();
                            Utils.checkExpressionNotNull(requireActivity2, "requireActivity()");
                            userManager2.login(requireActivity2);
                            FirebaseAnalytics.getInstance(singerFragment.requireContext()).logEvent("singer_subscribe", BundleKt.bundleOf(new Pair<>("singer_id", singer.getSingerId())));
                            return;
                        }
                        Callbacks unsubscribeCall =
                                singerFragment.getViewModel().unfollowSinger(singer.getSingerId());
                        UnsubscribeSuccessAction unsubscribeSuccess = new UnsubscribeSuccessAction(singer, singerFragment);
                        UnsubscribeFailureAction unsubscribeFailure = new UnsubscribeFailureAction(singer, singerFragment);
                        unsubscribeCall.onSuccess = unsubscribeSuccess;
                        unsubscribeCall.onError = unsubscribeFailure;
                        FirebaseAnalytics.getInstance(singerFragment.requireContext()).logEvent("singer_subscribe", BundleKt.bundleOf(new Pair<>("singer_id", singer.getSingerId())));
                        return;
                    // A click on the row itself passes a navigation action for this singer to
                    // `AdLoaderFactory.showAd` under the "SingerFragment" key.
                    case R.id.view_root:
                        AdLoaderFactory.showAd("SingerFragment",
                                new SingerFragmentNavigateAction(singerFragment, singer));
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 2 sends the engine's available commands to the listener, kind 3 sends the relay
        // owner's media metadata, and any other kind treats `obj` as an observer that receives
        // `target` as the event info.
        switch (this.kind) {
            case 2:
                ((PlayerContract.Listener) obj).onAvailableCommandsChanged(((PlayerEngine) target).availableCommands);
                return;
            case 3:
                ((PlayerContract.Listener) obj)
                        .onMediaMetadataChanged(((PlayerEngine.EventRelay) target).owner.mediaMetadata);
                return;
            default:
                ((AnalyticsObserver) obj).onEvent((AnalyticsObserver.EventInfo) target);
        }
    }

    @Override
    public long adjustTime(long timeUs) {
        return ((StreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public KioskExtractor createNewKiosk(StreamingService streamingService, String str, String str2) {
        return SoundcloudService.a((SoundcloudService) target, streamingService, str, str2);
    }
}
