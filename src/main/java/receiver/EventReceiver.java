package receiver;

import androidx.fragment.app.FragmentResultListener;

/** Receives the results that fragments hand back under a request key. */
public interface EventReceiver extends FragmentResultListener {
}
