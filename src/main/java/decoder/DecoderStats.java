package decoder;

/** Counters of a decoder, handed to analytics listeners when the decoder is enabled. */
public final class DecoderStats {
}
