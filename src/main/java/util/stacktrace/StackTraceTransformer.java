/*
 * Takes an array of stack frames and returns the array to use in their place.
 */
package util.stacktrace;

public interface StackTraceTransformer {
    StackTraceElement[] trim(StackTraceElement stackTraces[]);
}
