package app.ads;

import android.net.Uri;
import android.os.Bundle;

import app.listeners.Bundleable;
import app.listeners.SharedLambdas;
import app.media.MediaLambdas;

import mediautil.Assertions;
import mediautil.Util;

import java.util.ArrayList;
import java.util.Arrays;

/** Represents the ad periods of a period of time, grouped by the time they occur. */
//用于表示一段时间的广告周期，按发生时间分组。
public final class AdPlaybackState implements Bundleable {

    /**
     * Advert group.
     */
    public static final class AdGroup implements Bundleable {

        public static final Bundleable.Creator<AdGroup> CREATOR = SharedLambdas.AD_GROUP_CREATOR;

        /** The time of the ad group in the period, in microseconds. */
        //该组广告在该时段的时间，以微秒为单位。
        public final long timeUs;

        /** The number of ads in the ad group, or -1 if the number of ads is not known. */
        //ad group中的广告数量，未知时为 -1。
        public final int count;

        /** The content resume position of the ad group, in microseconds. */
        //广告组的内容恢复位置，以微秒为单位。
        public final long contentResumePositionUs;

        /** Whether the ad group contains only ads that were inserted server-side. */
        //广告组是否只包含服务器端插入的广告。
        public final boolean serverSideInserted;

        /**
         * The state of each ad in the ad group.
         *
         * <p>The length of this array must be the length of {@link #uris}.
         */
        //广告组中每个广告的状态。
        public final int[] states;

        /** The URIs of each ad in the ad group. */
        //广告组中每个广告的uri。
        public final Uri[] uris;

        /** The durations of each ad in the ad group, in microseconds. */
        //广告组中每个广告的时长，以微秒为单位。
        public final long[] durationsUs;

        /**
         * The arrays are stored as passed, not copied, so callers must not change them afterwards.
         * Only states and uris are checked for equal length. toString also indexes durationsUs for
         * every state, so durationsUs needs at least as many entries.
         */
        public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumePositionUs, boolean serverSideInserted) {
            Assertions.checkArgument(states.length == uris.length);
            this.timeUs = timeUs;
            this.count = count;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumePositionUs = contentResumePositionUs;
            this.serverSideInserted = serverSideInserted;
        }

        /** Returns whether this ad group has at least one ad that still needs to be played. */
        //返回此广告组是否至少有一则广告需要播放。
        public boolean hasUnplayedAds() {
            // An unknown number of ads left to play.
            //未知数量的广告可供播放。
            if (count == -1) {
                // With an unknown count the group always reports unplayed ads, whatever states
                // holds.
                return true;
            }

            // Look for an ad that is in state 0 or 1.
            for (int i = 0; i < count; i++) {
                // Only the first count entries are scanned, so count must not exceed
                // states.length. States 0 and 1 both mean the ad is still to be played.
                if (states[i] == 0 || states[i] == 1) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the index of the next ad in the ad group that should be played, starting after
         * {@code fromIndex}. Returns at least {@link #states}'s length if there is no such ad.
         */
        //返回应该播放的广告组中下一个广告的索引，从{@code fromIndex}之后开始。
        public int getNextAdIndexToPlay(int fromIndex) {
            // Pass -1 to search from the start. Example: with states {2, 0, 3}, fromIndex -1 gives
            // 1, and fromIndex 1 gives 3, which equals states.length and means there is no such
            // ad.
            int nextAdIndex = fromIndex + 1;
            while (nextAdIndex < states.length) {
                // For server-side inserted groups the next index is returned whatever its state.
                if (serverSideInserted || (states[nextAdIndex] == 0 || states[nextAdIndex] == 1)) {
                    break;
                }
                nextAdIndex++;
            }
            return nextAdIndex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || AdGroup.class != o.getClass()) {
                return false;
            }
            AdGroup adGroup = (AdGroup) o;
            // Any field compared here must also feed hashCode, or equal groups could hash
            // differently.
            return timeUs == adGroup.timeUs
                    && count == adGroup.count
                    && Arrays.equals(uris, adGroup.uris)
                    && Arrays.equals(states, adGroup.states)
                    && Arrays.equals(durationsUs, adGroup.durationsUs)
                    && contentResumePositionUs == adGroup.contentResumePositionUs
                    && serverSideInserted == adGroup.serverSideInserted;
        }

        @Override
        public int hashCode() {
            int result = count;
            // Both halves of the long are folded in, the same way Long.hashCode does it.
            result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
            result = 31 * result + Arrays.hashCode(uris);
            result = 31 * result + Arrays.hashCode(states);
            result = 31 * result + Arrays.hashCode(durationsUs);
            result = 31 * result + (int) (contentResumePositionUs ^ (contentResumePositionUs >>> 32));
            result = 31 * result + (serverSideInserted ? 1 : 0);
            return result;
        }

        // Bundleable implementation.
        //捆绑的实现。

        public static String fieldKey(int field) {
            // These are base-36 keys. Fields 0 to 35 give one character each, so 10 gives "a" and
            // 36 gives "10".
            return Integer.toString(field, 36);
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong(fieldKey(0), timeUs);
            bundle.putInt(fieldKey(1), count);
            // Bundle stores parcelable lists rather than arrays, so uris is wrapped in an
            // ArrayList.
            bundle.putParcelableArrayList(fieldKey(2), new ArrayList<>(Arrays.asList(uris)));
            bundle.putIntArray(fieldKey(3), states);
            bundle.putLongArray(fieldKey(4), durationsUs);
            bundle.putLong(fieldKey(5), contentResumePositionUs);
            bundle.putBoolean(fieldKey(6), serverSideInserted);
            return bundle;
        }

    }

    /**
     * The opaque identifier for ads with which this instance is associated, or {@code null} if unset.
     */
    //此实例关联的广告的不透明标识符，未设置时为 {@code null}。
    public final Object adsId;

    /** The number of ad groups. */
    //广告组数目。
    public final int adGroupCount;

    /**
     * The stored ad groups in an instance of this class. This may be empty, a complete array with all
     * the ad groups of the instance's period, or an incomplete array with an arbitrary number of
     * entries removed from the start.
     *
     * <p>To retrieve an ad group using its global index, use {@link #getAdGroup(int)} which accounts
     * for the missing ad groups.
     */
    //这个类的实例中存储的广告组。这可能是空的，一个完整的数组与所有
    //实例的周期，或一个不完整的数组在开始删除任意数量的条目。
    public final AdGroup[] adGroups;

    /** The offset in microseconds which should be added to the content stream when resuming playback. */
    //当继续播放时，应该添加到内容流中的微秒偏移量。
    public final long adResumePositionUs;

    /**
     * The duration of the content period in microseconds, if known.
     */
    //内容周期的持续时间(以微秒为单位)，如果已知。
    public final long contentDurationUs;

    /** The number of ad groups that have been removed from the front of {@link #adGroups}. */
    public final int removedAdGroupCount;

    /**
     * An instance with no ad groups.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(
            /* adsId= */ null,
            /* adGroups= */ new AdGroup[0],
            /* adResumePositionUs= */ 0L,
            /* contentDurationUs= */ -9223372036854775807L,
            /* removedAdGroupCount= */ 0);

    /** Returned by {@link #getAdGroup(int)} for ad groups removed from the front. */
    public static final AdGroup PLACEHOLDER_GROUP = new AdGroup(
            /* timeUs= */ 0,
            /* count= */ 0,
            /* states= */ new int[0],
            /* uris= */ new Uri[0],
            /* durationsUs= */ new long[0],
            /* contentResumePositionUs= */ 0L,
            /* serverSideInserted= */ false
    );

    public static final Bundleable.Creator<AdPlaybackState> CREATOR = MediaLambdas.AD_PLAYBACK_STATE_CREATOR;

    /**
     * adGroupCount also counts removed groups. For example, 3 stored groups with
     * removedAdGroupCount 2 give an adGroupCount of 5.
     */
    public AdPlaybackState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount){
        this.adsId = adsId;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.adGroupCount = adGroups.length + removedAdGroupCount;
        this.adGroups = adGroups;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    /**
     * Returns the {@link AdGroup} at the given index.
     */
    //返回给定索引处的{@link AdGroup}。
    public AdGroup getAdGroup(int adGroupIndex) {
        // Global indices below removedAdGroupCount return the shared placeholder, and the rest are
        // shifted down. With 2 removed, index 1 gives PLACEHOLDER_GROUP and index 3 gives
        // adGroups[1]. Indices at or past adGroupCount throw ArrayIndexOutOfBoundsException.
        return adGroupIndex < removedAdGroupCount ? PLACEHOLDER_GROUP : adGroups[adGroupIndex - removedAdGroupCount];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AdPlaybackState.class != o.getClass()) {
            return false;
        }
        AdPlaybackState that = (AdPlaybackState) o;
        return Util.areEqual(adsId, that.adsId)
                && adGroupCount == that.adGroupCount
                && adResumePositionUs == that.adResumePositionUs
                && contentDurationUs == that.contentDurationUs
                && removedAdGroupCount == that.removedAdGroupCount
                && Arrays.equals(adGroups, that.adGroups);
    }

    @Override
    public int hashCode() {
        int result = adGroupCount;
        result = 31 * result + (adsId == null ? 0 : adsId.hashCode());
        // The casts keep only the low 32 bits of each long. Equal states still produce equal
        // hashes, which is all equals requires.
        result = 31 * result + (int) adResumePositionUs;
        result = 31 * result + (int) contentDurationUs;
        result = 31 * result + removedAdGroupCount;
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }

    // Bundleable implementation.

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> adGroupBundleList = new ArrayList<>();
        for (AdGroup adGroup : adGroups) {
            adGroupBundleList.add(adGroup.toBundle());
        }
        // Each group is bundled separately, and the list of group bundles is stored under key "1".
        bundle.putParcelableArrayList(fieldKey(1), adGroupBundleList);
        bundle.putLong(fieldKey(2), adResumePositionUs);
        bundle.putLong(fieldKey(3), contentDurationUs);
        bundle.putInt(fieldKey(4), removedAdGroupCount);
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("AdPlaybackState(adsId=").append(adsId)
                .append(", adResumePositionUs=").append(adResumePositionUs).append(", adGroups=[");
        for (int i = 0; i < adGroups.length; i++) {
            result.append("adGroup(timeUs=").append(adGroups[i].timeUs).append(", ads=[");
            for (int j = 0; j < adGroups[i].states.length; j++) {
                result.append("ad(state=");
                // Each known state prints one character, and any value outside 0 to 4 prints '?'.
                switch (adGroups[i].states[j]) {
                    case 0:
                        result.append('_');
                        break;
                    case 1:
                        result.append('R');
                        break;
                    case 2:
                        result.append('S');
                        break;
                    case 3:
                        result.append('P');
                        break;
                    case 4:
                        result.append('!');
                        break;
                    default:
                        result.append('?');
                        break;
                }
                // durationsUs is read with the states index, so it must be at least as long as
                // states.
                result.append(", durationUs=").append(adGroups[i].durationsUs[j]).append(')');
                if (j < adGroups[i].states.length - 1) {
                    result.append(", ");
                }
            }
            result.append("])");
            if (i < adGroups.length - 1) {
                result.append(", ");
            }
        }
        result.append("])");
        return result.toString();
    }

    /**
     * This produces the same keys as AdGroup.fieldKey, because Character.MAX_RADIX is 36.
     */
    public static String fieldKey(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
