package loadmore

import android.view.View
import android.view.ViewGroup
import app.base.BaseLoadMoreAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import views.inflateItemView

class CustomLoadMoreView : BaseLoadMoreAdapter() {
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailedView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getRootView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun createDefaultView(parent: ViewGroup): View {
        return parent.inflateItemView(R.layout.brvah_quick_view_load_more)
    }
}
