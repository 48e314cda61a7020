package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor that background work of the crash reporter runs on. */
public final class BackgroundTasks {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundTasks() {
    }
}
