/*
 * Single-method callback whose implementer receives an EmptyFragment instance to act on.
 */
package app.listeners2;

import com.solsazo.sybezo.ui.home.EmptyFragment;

public interface EmptyFragmentCallback {
    void onEmptyFragment(EmptyFragment emptyFragment);
}
