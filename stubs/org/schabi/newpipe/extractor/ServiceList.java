// Replacement for NewPipe Extractor's ServiceList: the one service the app searches, YouTube (id 0).
package org.schabi.newpipe.extractor;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0);

    private ServiceList() {
    }
}
