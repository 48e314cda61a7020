// Replacement for NewPipe Extractor's StreamingService: a service id and its search query handler factory.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;

public class StreamingService {
    private final int serviceId;

    public StreamingService(int serviceId) {
        this.serviceId = serviceId;
    }

    public final int getServiceId() {
        return serviceId;
    }

    public SearchQueryHandlerFactory getSearchQHFactory() {
        return new SearchQueryHandlerFactory();
    }
}
