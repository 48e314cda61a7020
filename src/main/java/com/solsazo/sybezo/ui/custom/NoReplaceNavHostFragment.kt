/*
 * Hosts navigation with a CustomFragmentNavigator bound to this fragment's own container id. It
 * registers a ChildFragmentsChangedListener, given this fragment, for changes to the child back
 * stack.
 */
package com.solsazo.sybezo.ui.custom

import android.os.Bundle
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.widget.ChildFragmentsChangedListener
import navigation.CustomFragmentNavigator
import com.solsazo.hotenka.R

class NoReplaceNavHostFragment : NavHostFragment() {

    @JvmField
    var pendingFlag = 0

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        // The fragment's own id, where -1 or 0 means none was assigned.
        val id = id
        // Fall back to the default container when the fragment has no usable id
        val containerId = if (id == -1 || id == 0) {
            R.id.nav_host_fragment_container
        } else {
            id
        }

        return CustomFragmentNavigator(requireContext(), childFragmentManager, containerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener(
            ChildFragmentsChangedListener(this)
        )
    }
}
