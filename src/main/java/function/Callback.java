package function;

/** Work run when a callback fires. */
public interface Callback {
    void invoke();
}
