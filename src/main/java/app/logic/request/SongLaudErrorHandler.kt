/*
 * Being a (Int?, String) -> Unit, an instance can be handed straight to any error callback of that
 * shape.
 */
package app.logic.request

import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.net.NetResource

// 错误码 5110 时清除点赞状态，其余错误直接上报消息。
class SongLaudErrorHandler(
    private val song: SongInfo,
    private val viewModel: PlayViewModel
) : (Int?, String) -> Unit {

    override fun invoke(code: Int?, msg: String) {
        val error5110 = NetResource.ERROR_5110.first
        if (code == error5110) {
            song.laud = 0
            // Posts null as a bare change signal; postValue allows calling off the main thread.
            viewModel.eventLiveData.postValue(null)
            return
        }
        viewModel.errorLiveData.postValue(msg)
    }
}
