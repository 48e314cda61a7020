/*
 * Declares a composite media source keyed by media period ids, with a nested prepare-listener type
 * and one shared placeholder period id.
 */
package app.ads;

import source.CompositeMediaSource;
import source.MaskingMediaPeriod;
import source.MediaSource;

public final class AdsMediaSource extends CompositeMediaSource<MediaSource.MediaPeriodId> {

    public final class AdsCallback implements MaskingMediaPeriod.PrepareListener {}

    /** Placeholder period id. */
    //占位用的周期ID。
    public static final MediaSource.MediaPeriodId DUMMY_PERIOD_ID = new MediaSource.MediaPeriodId(new Object());

}
