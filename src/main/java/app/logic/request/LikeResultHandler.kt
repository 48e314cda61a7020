/*
 * Error callback for a like request: an error code equal to ERROR_5110.first sets laud to 1 and
 * posts an event, as success would, and any other code posts msg to errorLiveData.
 */
package app.logic.request

import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.net.NetResource

class LikeResultHandler(private val songInfo: SongInfo,
                        private val playViewModel:PlayViewModel) : Function2<Int?, String, Unit> {
    override fun invoke(code: Int?, msg: String) {
        if (code != NetResource.ERROR_5110.first) {
            playViewModel.errorLiveData.postValue(msg)
        } else {
            songInfo.laud = 1
            // postValue allows this to run off the main thread.
            playViewModel.eventLiveData.postValue(null)
        }
    }
}
