package home

import androidx.lifecycle.ViewModelProvider
import app.logic.request.LiveDataViewModel
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.ui.home.Plate5SongListFragment

class Plate5ClickAction(private val fragment: Plate5SongListFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        MusicApp.playService?.musicController?.setSourcesAndPlay(fragment.songAdapter.data, position)
        ViewModelProvider(fragment.requireActivity())[LiveDataViewModel::class.java].stateData.postValue(null)
    }
}
