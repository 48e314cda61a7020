/*
 * Holds LiveData holders for results, errors, a flag, state and main-page status, plus an enabled
 * switch.
 */
package app.logic.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LiveDataViewModel : ViewModel() {
    var enabled: Boolean = true

    val resultData = MutableLiveData<Any>()
    val errorData = MutableLiveData<Any>()

    var flagData = MutableLiveData<Boolean>()
    var stateData = MutableLiveData<Any>()
    /**
     * This returns the current stateData object rather than a copy, so it follows any reassignment
     * of that var.
     */
    val searchText get() = stateData

    @JvmField
    val onMainPage = MutableLiveData<Boolean>()

}
