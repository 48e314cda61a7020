/*
 * Success callback for an unlike request: the response value is ignored, laud goes back to 0 and
 * an event without a payload is posted.
 */
package app.logic.request

import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.vm.PlayViewModel

class UnlikeSongHandler(
    private val songInfo: SongInfo,
    private val playViewModel: PlayViewModel
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        songInfo.laud = 0
        playViewModel.eventLiveData.postValue(null)
    }
}
