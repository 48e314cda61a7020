/*
 * Holds a song list and a message as LiveData; @JvmField exposes both as plain Java fields.
 */
package app.logic.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsazo.sybezo.logic.bean.SongInfo

class SongListViewModel : ViewModel() {

    @JvmField
    val songListLiveData = MutableLiveData<List<SongInfo>>()

    @JvmField
    val messageLiveData = MutableLiveData<String>()
}
