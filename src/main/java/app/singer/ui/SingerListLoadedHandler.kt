/*
 * Stores a new mutable copy of the loaded singers on the fragment and then reapplies its filter,
 * so filtering works on the fresh list.
 */
package app.singer.ui

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerFragment

class SingerListLoadedHandler(private val fragment: SingerFragment) : (ListData<SingerInfo>) -> Unit {
    override fun invoke(data: ListData<SingerInfo>) {
        fragment.singerList = data.records.toMutableList()
        fragment.filterSingers()
    }
}
