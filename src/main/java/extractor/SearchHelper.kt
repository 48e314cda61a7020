package extractor

import app.search.SearchInfoCallable
import app.search.SearchMoreCallable
import io.reactivex.rxjava3.core.Single
import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.search.SearchInfo

object SearchHelper {

    @JvmStatic
    fun searchFor(serviceId: Int, query: String, contentFilters: List<String>, sortFilter: String): Single<SearchInfo> =
        Single.fromCallable { SearchInfoCallable(serviceId, query, contentFilters, sortFilter).call() as SearchInfo }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getMoreSearchItems(serviceId: Int, query: String, contentFilters: List<String>, sortFilter: String, page: Page): Single<InfoItemsPage<InfoItem>> =
        Single.fromCallable { SearchMoreCallable(serviceId, query, contentFilters, sortFilter, page).call() as InfoItemsPage<InfoItem> }
}
