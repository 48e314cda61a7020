package app.reflection;

import platform.RuntimeVersion;

import java.lang.reflect.AccessibleObject;

public abstract class Accessor {
    /**
     * Assigned once in the static initializer, so every caller shares this one instance.
     */
    public static final Accessor instance;

    // Picks the implementation that fits the running Java version.
    static {
        instance = RuntimeVersion.major < 9
                   ? new LegacyAccessor()
                   : new ModernAccessor();
    }

    public abstract void makeAccessible(AccessibleObject object);
}
