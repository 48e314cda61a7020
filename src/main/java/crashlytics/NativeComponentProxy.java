package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for the native component until it is available, then holds it. */
public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> availableComponent = new AtomicReference<>();
}
