package app.reflection;

import java.lang.reflect.AccessibleObject;

/**
 * Accessor.instance uses this class when the runtime major version is 9 or above, where
 * setAccessible may be refused for members of modules that are not open.
 */
public final class ModernAccessor extends Accessor {

    @Override
    public void makeAccessible(AccessibleObject object) {
        try {
            object.setAccessible(true);
        } catch (RuntimeException e) {
            throw new IllegalStateException("cannot make " + object + " accessible", e);
        }
    }
}
