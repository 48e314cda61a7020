// Stand-in for Firebase Crashlytics' per-session file filter (not served here): report files are
// named after the session they belong to.
package storage;

import java.io.File;
import java.io.FilenameFilter;

public class SessionFileFilter implements FilenameFilter {
    private final String sessionId;

    public SessionFileFilter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
