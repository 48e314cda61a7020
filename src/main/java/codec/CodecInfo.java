package codec;

import app.listeners.TrackFormat;

/** A decoder of the device, asked whether it can play a track's format. */
public interface CodecInfo {
    boolean isFormatSupported(TrackFormat format) throws CodecUtil.QueryException;
}
