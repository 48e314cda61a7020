/*
 * Binds an AdController for the given tag to an activity and an optional AdCallback that callers
 * may set.
 */
package com.mibenia.adcore.controller

import android.app.Activity
import app.ads2.BaseAdController
import core.AdController
import adtimer.AdCallback

class NormalAdController(
    var activity: Activity,
    controller: BaseAdController,
    adTag: String
) : AdController(controller, adTag) {

    var callback: AdCallback? = null

}
