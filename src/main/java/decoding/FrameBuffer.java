package decoding;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/** An input buffer of encoded data handed to a FrameDecoder. */
public class FrameBuffer extends DecoderInputBuffer {
    public FrameBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
