/*
 * Null and state checks that throw with messages naming the failing parameter, expression or
 * lateinit property, plus helpers for null-safe equality and string concatenation.
 */
package support;

/**
 * Null and state checks that compiled Kotlin code calls (the checks of kotlin.jvm.internal.Intrinsics,
 * kept under the name the decompiled callers use).
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void checkNotNullExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Same check and same message as checkNotNullExpression.
        checkNotNullExpression(value, expression);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise the first value's
        // equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static String concat(String prefix, Object value) {
        // A null value is appended as "null", so concat("id=", null) gives "id=null".
        return prefix + value;
    }
}
