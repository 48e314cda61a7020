// Stand-in for Firebase Crashlytics' session reporting coordinator (not served here): it holds the
// file store whose report files are removed once a session's report has been sent.
package crash;

import storage.FileStore;

public class ReportCoordinator {
    public final FileStore fileStore;

    public ReportCoordinator(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
