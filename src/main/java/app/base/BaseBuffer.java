package app.base;

import streams.StreamSource;

public abstract class BaseBuffer<T> implements StreamSource<T> {
    // At least 16, overridable through the rx2.buffer-size system property.
    public static final int BUFFER_SIZE;
    
    static {
        // Example: a property of 8 yields 16; unset yields 128.
        BUFFER_SIZE = Math.max(16, Integer.getInteger("rx2.buffer-size", 128));
    }
}
