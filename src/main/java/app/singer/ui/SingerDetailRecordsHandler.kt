package app.singer.ui

import app.logic.request.SongListViewModel
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.ui.singer.SingerDetailFragment

class SingerDetailRecordsHandler(private val fragment: SingerDetailFragment) : (ListData) -> Unit {
    /**
     * postValue allows calling from any thread. Only the records are forwarded.
     */
    override fun invoke(data: ListData) {
        (fragment.viewModel as SongListViewModel).songListLiveData.postValue(data.records)
    }
}
