/*
 * Fetches a later page of a search. call rebuilds the query handler from the service id, query,
 * content filters and sort filter, then asks for the items at nextPage. These inputs should match
 * the search that produced nextPage so that the page continues the same results, and failures
 * propagate from call.
 */
package app.search;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.search.SearchInfo;

public final class SearchMoreCallable implements Callable {
	public final int serviceId;
	public final String query;
	public final java.util.List contentFilters;
	public final String sortFilter;
	public final org.schabi.newpipe.extractor.Page nextPage;
	
	public final Object call() throws IOException, org.schabi.newpipe.extractor.exceptions.ExtractionException {
		int serviceId = this.serviceId;
		String query = this.query;
		java.util.List contentFilters = this.contentFilters;
		String sortFilter = this.sortFilter;
		org.schabi.newpipe.extractor.Page nextPage = this.nextPage;
		return SearchInfo.getMoreItems(org.schabi.newpipe.extractor.NewPipe.getService(serviceId), org.schabi.newpipe.extractor.NewPipe.getService(serviceId).getSearchQHFactory().fromQuery(query, contentFilters, sortFilter), nextPage);
	}
	
	public SearchMoreCallable(int serviceId, String query, java.util.List contentFilters, String sortFilter, org.schabi.newpipe.extractor.Page nextPage) {
		this.serviceId = serviceId;
		this.query = query;
		this.contentFilters = contentFilters;
		this.sortFilter = sortFilter;
		this.nextPage = nextPage;
	}
	
}
