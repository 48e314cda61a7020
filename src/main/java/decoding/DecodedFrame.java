package decoding;

/** What a FrameDecoder makes of one FrameBuffer. */
public class DecodedFrame {
}
