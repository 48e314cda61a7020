package listener;

/** A callback without arguments. */
public interface CallbackListener {
    void onCallback();
}
