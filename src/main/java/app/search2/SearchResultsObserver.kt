/*
 * Puts search results into the fragment's result adapter and shows the search icon. It expects
 * fragment.binding to be a SearchBinding3.
 */
package app.search2

import android.view.View
import app.binding.SearchBinding3
import com.solsazo.sybezo.logic.bean.YtbSearchInfo
import com.solsazo.sybezo.ui.search.SearchByYtbFragment

class SearchResultsObserver(val fragment: SearchByYtbFragment) : (List<YtbSearchInfo>) -> Unit {
    override fun invoke(list: List<YtbSearchInfo>) {
        fragment.resultAdapter.setList(list)
        val vb = fragment.binding as SearchBinding3
        vb.ivSearchIcon.visibility = View.VISIBLE
    }
}
