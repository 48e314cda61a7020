/*
 * Posts the records of a loaded song page to the song list live data; postValue may be called from
 * any thread.
 */
package app.singer.ui

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.singer.SingerDetailFragment

class SingerDetailRecordsHandler(private val fragment: SingerDetailFragment) : (ListData<SongInfo>) -> Unit {
    override fun invoke(data: ListData<SongInfo>) {
        fragment.songListViewModel.songListLiveData.postValue(data.records)
    }
}
