/*
 * Grants reflective access by calling setAccessible(true) directly; Accessor picks it below Java
 * 9.
 */
package app.reflection;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessor extends Accessor {

    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
