// Stand-in for a library worker that the copied runnables start (its library is not in this
// build): the lock it works under and its processing step.
package work;

public abstract class Worker {
    public static final Object LOCK = new Object();

    public abstract void process(boolean force);
}
