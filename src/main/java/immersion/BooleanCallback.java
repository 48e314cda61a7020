/*
 * Single-method callback that receives a boolean state value.
 */
package immersion;

public interface BooleanCallback {
    void onStateChanged(boolean value);
}
