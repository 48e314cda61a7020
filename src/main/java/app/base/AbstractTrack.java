/*
 * Abstract base for a track that is also an event handler and a frame decoder. decode checks the
 * input buffer's layout, then passes each buffer that is not decode-only to the subclass's
 * decodeFrame, and returns null for decode-only buffers. Subclasses supply the reset, event,
 * progress, font, JSON and config behaviour, and getKind reports a fixed kind of 1.
 */
package app.base;

import android.graphics.Typeface;

import com.google.android.exoplayer2.util.Assertions;

import config.Config;

import decoding.DecodedFrame;
import decoding.FrameBuffer;
import decoding.FrameDecoder;

import events.Event;
import events.EventHandler;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.json.JSONObject;

public abstract class AbstractTrack implements Track, EventHandler, FrameDecoder {
	@Override
	public DecodedFrame decode(FrameBuffer subtitleInputBuffer) {
		ByteBuffer inputBuffer = subtitleInputBuffer.data;
		Objects.requireNonNull(inputBuffer);
		// The data must start at position 0 and be backed by an array with no offset, so that
		// decodeFrame can read the backing array from index 0.
		Assertions.checkArgument(inputBuffer.position() == 0 && inputBuffer.hasArray() && inputBuffer.arrayOffset() == 0);
		return subtitleInputBuffer.isDecodeOnly() ? null : decodeFrame(subtitleInputBuffer, inputBuffer);
	}
	
	public abstract DecodedFrame decodeFrame(FrameBuffer frameBuffer, ByteBuffer data);
	
	public static boolean isValidByte(int value) {
		// True only for values from -66 to 0 inclusive, e.g. -66 and 0 pass while -67 and 1 do
		// not.
		return -66 <= value && value <= 0;
	}
	
	@Override
	public int getKind() {
		return 1;
	}
	
	public abstract void reset();
	
	public abstract void handleEvent(Event event);
	
	public abstract void setProgress(int progress);
	
	public abstract void applyFont(Typeface font, boolean hasEmojis);
	
	public abstract void parseJson(JSONObject json);
	
	public abstract void applyJson(JSONObject json);
	
	public abstract void sendJson(JSONObject json);
	
	public abstract Config getConfig();
	
}
