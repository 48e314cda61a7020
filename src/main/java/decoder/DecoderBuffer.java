package decoder;

import java.io.IOException;

/** A buffer of a decoder; its owner sends a request for it and gets the response back. */
public final class DecoderBuffer {
    private DecoderBuffer() {
    }

    public interface Owner {
        Object sendRequest(Object request) throws IOException;
    }
}
