package app.singer.ui

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.ui.singer.SingerFragment

class SingerListLoadedHandler(private val fragment: SingerFragment) : (ListData) -> Unit {
    override fun invoke(data: ListData) {
        fragment.singerList = sj.k_2.B0(data.records)
        // Filtering runs only after singerList holds the newly loaded records.
        fragment.filterSingers()
    }
}
