/*
 * Starts the adapter's whole list playing from the given position, then posts null to the view
 * model's state data.
 */
package app.songmenu

import app.logic.request.LiveDataViewModel

class PlayFromPositionAction(
    private val adapter: SongListAdapter,
    private val position: Int,
    private val viewModel: LiveDataViewModel
) : () -> Unit {

    override fun invoke() {
        adapter.getPlayer()?.setSourcesAndPlay(adapter.data, position)
        viewModel.stateData.postValue(null)
    }
}
