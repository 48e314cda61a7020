package history

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.user.UserRecentlyPlayFragment

class RecentlyPlaySuccessAction(private val fragment: UserRecentlyPlayFragment) : (ListData<SongInfo>) -> Unit {
    override fun invoke(data: ListData<SongInfo>) {
        fragment.adapter.setList(data.records)
    }
}
