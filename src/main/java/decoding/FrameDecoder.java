package decoding;

/** Decodes one input buffer; null when there is nothing to output. */
public interface FrameDecoder {
    DecodedFrame decode(FrameBuffer buffer);
}
