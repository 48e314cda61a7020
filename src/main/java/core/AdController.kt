package core

import android.app.Activity
import android.app.Dialog
import adpolicy.ResetPolicy
import app.ads2.BaseAdController

open class AdController(val loader: BaseAdController, val adTag: String) {
    var dialog: Dialog? = null
    private var resetPolicy: ResetPolicy? = null

    fun setResetPolicy(policy: ResetPolicy) {
        resetPolicy = policy
    }

    /** [setResetPolicy] under the name the splash calls. */
    fun setAdTimeout(policy: ResetPolicy) = setResetPolicy(policy)

    /** [loader] under the name the splash reads. */
    val application: BaseAdController get() = loader

    fun canLoad(): Boolean = resetPolicy?.isResetting() == true

    fun show(activity: Activity): Boolean {
        loader.adTag = adTag
        val shown = loader.show(activity)
        if (shown) resetPolicy?.onShown()
        return shown
    }

    /** [show] under the name the splash calls. */
    fun showAd(activity: Activity): Boolean = show(activity)

    open fun finish() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
