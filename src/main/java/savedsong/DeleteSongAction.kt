/*
 * Confirms a delete from the dialog: deletes the karaoke record, removes it from the fragment's
 * list, redraws every row, shows the empty status once nothing is left, then dismisses the dialog.
 */
package savedsong

import app.widget.MusicAlertDialog
import com.solsazo.sybezo.logic.bean.db.KaraokeSongDB
import com.solsazo.sybezo.ui.karaoke.KaraokeSaveFragment

class DeleteSongAction(private val song: KaraokeSongDB, private val fragment: KaraokeSaveFragment) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        song.delete()
        fragment.adapter.data.remove(song)
        fragment.adapter.notifyDataSetChanged()
        if (fragment.adapter.data.isEmpty()) fragment.mBinding.statusView.showEmpty()
        dialog.dismiss()
    }
}
