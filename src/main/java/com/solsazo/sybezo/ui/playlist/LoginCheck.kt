/*
 * Returns true if the AppSettings account is logged in. Otherwise it runs login on the fragment's
 * activity and returns false; requireActivity() throws if the fragment is detached.
 */
package com.solsazo.sybezo.ui.playlist

import androidx.fragment.app.Fragment
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.ui.login.LoginActivity
import dagger.hilt.android.EntryPointAccessors
import settings.AppSettings

fun LoginActivity.Companion.checkLoginStateForAction(fragment: Fragment): Boolean =
    EntryPointAccessors.fromApplication(MusicApp.context, AppSettings::class.java).account()
        .run { isLoggedIn || false.also { login(fragment.requireActivity()) } }
