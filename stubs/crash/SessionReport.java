// Stand-in for Firebase Crashlytics' report-with-session-id value (not served here).
package crash;

import java.io.File;

public class SessionReport {
    private final String sessionId;
    private final File reportFile;

    public SessionReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
