/*
 * Shares many stateless callbacks in one class: each constant fixes a `kind`, and each interface
 * method either switches on it or ignores it. `apply` runs a transport-context query for kind 2
 * and turns any other argument into a lock-timeout exception. `fromBundle` rebuilds media info,
 * playback settings, timelines, boolean ratings or track sets from Bundle keys. The rest build
 * container extractors, rank decoders by name, read the device type from system features, parse
 * report JSON and forward listener or dispatcher calls.
 */
package app.dispatch;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.activity.e_2;

import app.libversion.LibraryVersionComponents;
import app.media.EventStore;
import app.media.TypedConverter;

import codec.CodecInfo;
import codec.CodecSelector;

import collect.ArrayFixedList;
import collect.FixedCollection;
import collect.FixedList;
import collect.FixedListIterator;

import compat.BundleHelper;

import drm.DrmEvents;

import extractor.ContainerExtractor;
import extractor.ExtractorFactory;

import flac.FlacExtractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import mp4.Mp4Extractor;

import player.BooleanRating;
import player.BundleCreators;
import player.BundleStorable;
import player.MediaInfo;
import player.MediaRating;
import player.MediaTimeline;
import player.PlaybackSettings;
import player.PlayerContract;
import player.TrackFormat;

import reportjson.ReportJsonTransform;

import source.TrackSet;

import sync.SynchronizationException;

import transport.Encoding;
import transport.ScheduleCallback;

import util.Assertions;
import util.BundleListUtil;
import util.ListenerGroup;
import util.Platform;
import util.ValueConsumer;

import wav.WavExtractor;

/**
 * 无状态的合并实现：每个常量以不同的 kind 对应一种用法。
 */
public final class ValueHandler
        implements ScheduleCallback,
        EventStore.Function,
        ListenerGroup.EventListener,
        BundleStorable.Creator,
        ValueConsumer,
        ExtractorFactory,
        CodecSelector.ScoreProvider,
        LibraryVersionComponents.VersionExtractor,
        ReportJsonTransform.ObjectParser {
    /**
     * Read only by `apply`, `fromBundle`, `getExtractors`, `createExtractors` and `readFromJson`;
     * the other methods behave the same for every kind.
     */
    public final int kind;

    public ValueHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 7 and 8, which `fromBundle` handles, have no constant here and must be created through
     * the public constructor.
     */
    public static final ValueHandler NO_OP_SCHEDULE_CALLBACK = new ValueHandler(1);
    public static final ValueHandler LOAD_ACTIVE_CONTEXTS = new ValueHandler(2);
    public static final ValueHandler LOCK_TIMEOUT = new ValueHandler(3);
    public static final ValueHandler SEEK_PROCESSED_EVENT = new ValueHandler(4);
    public static final ValueHandler BOOLEAN_RATING_CREATOR = new ValueHandler(5);
    public static final ValueHandler MEDIA_INFO_CREATOR = new ValueHandler(6);
    public static final ValueHandler DRM_EVENT_DISPATCH = new ValueHandler(9);
    public static final ValueHandler FLAC_EXTRACTORS = new ValueHandler(10);
    public static final ValueHandler MP4_EXTRACTORS = new ValueHandler(11);
    public static final ValueHandler WAV_EXTRACTORS = new ValueHandler(12);
    public static final ValueHandler CODEC_SCORE_PROVIDER = new ValueHandler(13);
    public static final ValueHandler TRACK_SET_CREATOR = new ValueHandler(14);
    public static final ValueHandler ENTRY_PARSER = new ValueHandler(15);
    public static final ValueHandler VALUE_PARSER = new ValueHandler(16);
    public static final ValueHandler DEVICE_TYPE_EXTRACTOR = new ValueHandler(17);

    /**
     * Kind 2 joins contexts to events and returns each distinct context that has at least one
     * event, converted row by row with `TypedConverter.ONE_KIND`. Any other kind casts the
     * argument to a Throwable and throws a SynchronizationException with it as the cause, so that
     * path never returns.
     */
    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 2:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                return (List) EventStore.readCursor(database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), TypedConverter.ONE_KIND);
            default:
                Throwable cause = (Throwable) obj;
                Encoding defaultEncoding = EventStore.DEFAULT_ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
        }
    }

    /**
     * Names starting with "OMX.google" or "c2.android" score 1; "OMX.MTK.AUDIO.DECODER.RAW" scores
     * -1 only below SDK 26; all others score 0. For example, that MTK decoder gives -1 on SDK 25
     * and 0 on SDK 26.
     */
    @Override
    public int rankDecoder(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecSelector.CODEC_PATTERN;
        String name = codecInfo.name;
        if (name.startsWith("OMX.google") || name
                .startsWith("c2.android")) {
            return 1;
        }
        return (Platform.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ?
                0 :
                -1;
    }

    /**
     * Kind 6 skips the whole chain and builds a MediaInfo below; 7 gives playback settings, 8 a
     * timeline, 5 a boolean rating, and any other kind a TrackSet.
     */
    @Override
    public BundleStorable fromBundle(Bundle bundle) {
        if (this.kind != 6) {
            if (this.kind == 7) {
                // A missing speed or pitch defaults to 1.0.
                float speed = bundle.getFloat(PlaybackSettings.keyForField(0), 1.0f);
                float pitch = bundle.getFloat(PlaybackSettings.keyForField(1), 1.0f);
                return new PlaybackSettings(speed, pitch);
            } else if (this.kind == 8) {
                FixedList windows = MediaTimeline.fromBinder(MediaTimeline.Window.CREATOR, BundleHelper.getBinder(bundle, MediaTimeline.keyForField(0)));
                FixedList periods = MediaTimeline.fromBinder(MediaTimeline.Period.CREATOR, BundleHelper.getBinder(bundle, MediaTimeline.keyForField(1)));
                int[] shuffledIndices = bundle.getIntArray(MediaTimeline.keyForField(2));
                // With no stored shuffle order, an identity order sized to the window count is
                // used; e.g. 3 windows give {0, 1, 2}.
                if (shuffledIndices == null) {
                    shuffledIndices = new int[((ArrayFixedList) windows).size];
                    for (int i = 0; i < shuffledIndices.length; i++) {
                        shuffledIndices[i] = i;
                    }
                }
                return new MediaTimeline.RemotableTimeline(windows, periods, shuffledIndices);
            } else if (this.kind == 5) {
                // A missing type key reads as -1, so the check passes only when type 0 was stored.
                int ratingType = bundle.getInt(BooleanRating.keyForField(0), -1);
                Assertions.checkArgument(ratingType == 0);
                // The second key says whether a rating exists; if not, the no-argument rating is
                // returned, otherwise the value comes from the third key, defaulting to false.
                if (bundle.getBoolean(BooleanRating.keyForField(1), false)) {
                    return new BooleanRating(bundle.getBoolean(BooleanRating.keyForField(2), false));
                }
                return new BooleanRating();
            } else {
                BundleStorable.Creator<TrackSet> trackSetCreator = TrackSet.CREATOR;
                BundleStorable.Creator formatCreator = TrackFormat.CREATOR;
                // Formats are rebuilt from the stored parcelable list with `ArrayFixedList.EMPTY`
                // as the fallback, and a missing id becomes an empty string.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackSet.keyForField(0));
                FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                List formats = BundleListUtil.fromBundleList(formatCreator, parcelableArrayList, ArrayFixedList.EMPTY);
                String id = bundle.getString(TrackSet.keyForField(1), "");
                return new TrackSet(id,
                        (TrackFormat[]) ((FixedCollection) formats).toArray(new TrackFormat[0]));
            }
        }
        // Each field is read from its numbered key; absent text, Uri and Bundle keys leave the
        // field null.
        MediaInfo.Builder builder = new MediaInfo.Builder();
        builder.title = bundle.getCharSequence(MediaInfo.keyForField(0));
        builder.artist = bundle.getCharSequence(MediaInfo.keyForField(1));
        builder.albumTitle = bundle.getCharSequence(MediaInfo.keyForField(2));
        builder.albumArtist = bundle.getCharSequence(MediaInfo.keyForField(3));
        builder.displayTitle = bundle.getCharSequence(MediaInfo.keyForField(4));
        builder.subtitle = bundle.getCharSequence(MediaInfo.keyForField(5));
        builder.description = bundle.getCharSequence(MediaInfo.keyForField(6));
        builder.mediaUri = (Uri) bundle.getParcelable(MediaInfo.keyForField(7));
        byte[] byteArray = bundle.getByteArray(MediaInfo.keyForField(10));
        // Numeric fields are read only when their key is present, so absent ones keep the
        // builder's value instead of a default number.
        Integer artworkDataType =
                bundle.containsKey(MediaInfo.keyForField(29)) ? e_2.f(29, bundle) : null;
        // The artwork bytes are cloned so the built object does not share the Bundle's array.
        builder.artworkData = byteArray == null ? null : (byte[]) byteArray.clone();
        builder.artworkDataType = artworkDataType;
        builder.artworkUri = (Uri) bundle.getParcelable(MediaInfo.keyForField(11));
        builder.writer = bundle.getCharSequence(MediaInfo.keyForField(22));
        builder.composer = bundle.getCharSequence(MediaInfo.keyForField(23));
        builder.conductor = bundle.getCharSequence(MediaInfo.keyForField(24));
        builder.genre = bundle.getCharSequence(MediaInfo.keyForField(27));
        builder.compilation = bundle.getCharSequence(MediaInfo.keyForField(28));
        builder.station = bundle.getCharSequence(MediaInfo.keyForField(30));
        builder.extras = bundle.getBundle(MediaInfo.keyForField(1000));
        // A rating is parsed through `MediaRating.CREATOR` only when its key holds a non-null
        // Bundle.
        if (bundle.containsKey(MediaInfo.keyForField(8))) {
            Bundle userRatingBundle = bundle.getBundle(MediaInfo.keyForField(8));
            if (userRatingBundle != null) {
                builder.userRating = (MediaRating) ((BundleCreators) MediaRating.CREATOR).fromBundle(userRatingBundle);
            }
        }
        if (bundle.containsKey(MediaInfo.keyForField(9))) {
            Bundle overallRatingBundle = bundle.getBundle(MediaInfo.keyForField(9));
            if (overallRatingBundle != null) {
                builder.overallRating = (MediaRating) ((BundleCreators) MediaRating.CREATOR).fromBundle(overallRatingBundle);
            }
        }
        if (bundle.containsKey(MediaInfo.keyForField(12))) {
            builder.trackNumber = e_2.f(12, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(13))) {
            builder.totalTrackCount = e_2.f(13, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(14))) {
            builder.folderType = e_2.f(14, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(15))) {
            // Read only when present, since `getBoolean` would report false for a missing key.
            builder.isPlayable = bundle.getBoolean(MediaInfo.keyForField(15));
        }
        if (bundle.containsKey(MediaInfo.keyForField(16))) {
            builder.recordingYear = e_2.f(16, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(17))) {
            builder.recordingMonth = e_2.f(17, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(18))) {
            builder.recordingDay = e_2.f(18, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(19))) {
            builder.releaseYear = e_2.f(19, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(20))) {
            builder.releaseMonth = e_2.f(20, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(21))) {
            builder.releaseDay = e_2.f(21, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(25))) {
            builder.discNumber = e_2.f(25, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyForField(26))) {
            builder.totalDiscCount = e_2.f(26, bundle);
        }
        return builder.build();
    }

    /**
     * Ignores the Uri and the map; every kind defers to `createExtractors`, which does the
     * kind-based choice.
     */
    @Override
    public ContainerExtractor[] getExtractors(Uri uri, Map map) {
        switch (kind) {
            case 10:
                return createExtractors();
            case 11:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    /**
     * The first matching feature wins, in the order television, watch, automotive (SDK 23+) and
     * embedded (SDK 26+); a device with both television and watch features gives "tv", and no
     * match gives an empty string.
     */
    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" :
                context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" :
                        i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" :
                                i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" :
                                        "";
    }

    /**
     * Each call returns a new one-element array with a new extractor: FLAC for kind 10, MP4 for
     * kind 11, WAV for any other kind.
     */
    public ContainerExtractor[] createExtractors() {
        switch (kind) {
            case 10:
                return new ContainerExtractor[]{new FlacExtractor(0)};
            case 11:
                return new ContainerExtractor[]{new Mp4Extractor(0)};
            default:
                return new ContainerExtractor[]{new WavExtractor()};
        }
    }

    /**
     * Kind 16 parses a value; every other kind, including ENTRY_PARSER, parses an entry.
     */
    @Override
    public Object readFromJson(JsonReader jsonReader) {
        switch (kind) {
            case 16:
                return ReportJsonTransform.parseValue(jsonReader);
            default:
                return ReportJsonTransform.parseEntry(jsonReader);
        }
    }

    /**
     * Ignores `kind`; the argument must be a DRM dispatcher, whose `dispatch` runs.
     */
    @Override
    public void accept(Object obj) {
        ((DrmEvents.Dispatcher) obj).dispatch();
    }

    /**
     * Ignores the exception for every kind.
     */
    @Override
    public void onFailure(Exception exc) {

    }

    /**
     * Ignores `kind` and notifies the listener that a seek was processed.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerContract.Listener) obj).onSeekProcessed();
    }
}
