package com.solsazo.sybezo.ui.playlist

import app.ads3.ToastHelper

/**
 * Handler that displays toast message on error
 */
internal object ToastErrorHandler : (Int?, String) -> Unit {
    /**
     * The error code is ignored; only the message is shown.
     */
    override fun invoke(code: Int?, message: String) {
        ToastHelper.showToast(message)
    }
}
