// Stand-in for a library worker that the copied runnables start (its library is not in this
// build): its processing step.
package work;

public abstract class Worker {
    public abstract void process(boolean force);
}
