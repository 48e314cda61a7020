package editor

import android.view.KeyEvent
import android.widget.TextView
import app.singer.ui.SingerSearchErrorHandler
import com.solsazo.sybezo.ui.playlist.PlaylistCreateDialogFragment
import com.solsazo.sybezo.ui.singer.SingerSearchFragment

class EditorActionHandler(private val owner: Any, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> (owner as PlaylistCreateDialogFragment).createPlaylist()
            else -> {
                // Searches singers by the typed name; an edit of the field cancels the request.
                val fragment = owner as SingerSearchFragment
                val binding = fragment.binding
                fragment.hideKeyboard()
                binding.stateLayout.showLoading()
                val call = fragment.viewModel.getSingers(1, -1, binding.etSearch.text.toString().trim())
                call.onSuccess = {
                    binding.stateLayout.showContent()
                    fragment.searchAdapter.setList(it.records)
                    if (it.records.isEmpty()) binding.stateLayout.showEmpty()
                }
                call.onError = SingerSearchErrorHandler(fragment)
                fragment.searchJob = call.scope
            }
        }
        return true
    }
}
