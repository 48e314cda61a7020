/*
 * Runs one search and returns its first page when call is invoked. It resolves the service by id,
 * builds a query handler from the query text, content filters and sort filter, and returns the
 * resulting SearchInfo. I/O and extraction failures propagate to whoever invokes call.
 */
package app.search;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.search.SearchInfo;

public final class SearchInfoCallable implements Callable {
	public final int serviceId;
	public final String query;
	public final java.util.List contentFilters;
	public final String sortFilter;
	
	public final Object call() throws IOException, org.schabi.newpipe.extractor.exceptions.ExtractionException {
		int serviceId = this.serviceId;
		String query = this.query;
		java.util.List contentFilters = this.contentFilters;
		String sortFilter = this.sortFilter;
		return SearchInfo.getInfo(org.schabi.newpipe.extractor.NewPipe.getService(serviceId), org.schabi.newpipe.extractor.NewPipe.getService(serviceId).getSearchQHFactory().fromQuery(query, contentFilters, sortFilter));
	}
	
	public SearchInfoCallable(int serviceId, String query, java.util.List contentFilters, String sortFilter) {
		this.serviceId = serviceId;
		this.query = query;
		this.contentFilters = contentFilters;
		this.sortFilter = sortFilter;
	}
	
}
