package io;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource at the end of a use block, as Kotlin's use {} does. */
public final class Closeables {
    private Closeables() {
    }

    /**
     * Closes the resource. When the block ended with a throwable, a failure to close is added to
     * it as suppressed and the block's throwable stays the one that propagates.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }
}
