package common;

import support.Checks;

/** The null checks of compiled Kotlin code, under the names the dispatchers use. */
public final class Utils {
    private Utils() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Checks.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Checks.checkNotNullExpression(value, expression);
    }
}
