/*
 * Dispatches a tap by type code and casts target and extra to different objects in each branch.
 * Type 0 maps the holder to a data index and forwards a row click to the adapter's
 * OnItemClickListener. Type 1 routes a playlist tap through AdLoaderFactory.showAd, with a
 * PlaylistTopClickAction as the follow-up. Passing the wrong objects for a code throws
 * ClassCastException.
 */
package adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;
import com.youth.banner.adapter.BannerAdapter;

import app.ads3.AdLoaderFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import home.PlaylistSongPlateProvider;
import home.PlaylistTopClickAction;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public PlaylistClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) extra;
                int position = viewHolder.getBindingAdapterPosition();
                // -1 means no bound position, so nothing is reported. A header row shifts the
                // index down by one, so binding position 1 becomes data index 0.
                if (position != -1) {
                    position -= adapter.hasHeaderLayout() ? 1 : 0;
                    OnItemClickListener listener = adapter.getOnItemClickListener();
                    // If no OnItemClickListener is registered, the tap is silently dropped.
                    if (listener != null)
                        listener.onItemClick(adapter, v, position);
                }
                return;
            }
            case 1: {
                PlaylistSongPlateProvider provider = (PlaylistSongPlateProvider) target;
                PlaylistInfo playlist = (PlaylistInfo) extra;
                // The click's effect lives in PlaylistTopClickAction, which is built from both the
                // provider and the playlist. It is handed to showAd under the key
                // "plate_3_provider" instead of being run here.
                AdLoaderFactory.showAd("plate_3_provider", new PlaylistTopClickAction(provider, playlist));
                return;
            }
            // Any type other than 0 or 1 runs the banner item's own click, which hands the tapped
            // banner to the adapter's OnBannerListener.
            default: {
                BannerAdapter<?, ?> bannerAdapter = (BannerAdapter<?, ?>) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                holder.itemView.callOnClick();
                return;
            }
        }
    }
}
