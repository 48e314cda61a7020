/*
 * Navigates to fragment destinations by adding each new screen over the old one and hiding the
 * previous primary fragment instead of replacing it. Each navigate commits a transaction that uses
 * the entry id as both the fragment tag and the back-stack name, then pushes the entry onto the
 * navigator state. popBackStack pops the manager inclusively up to that id and then pops the
 * state, so both stacks stay in the same order.
 */
package navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("fragment")
class CustomFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentNavigator.Destination>() {

    override fun createDestination() = FragmentNavigator.Destination(this)

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        // A pop that the manager did on its own (system Back) pops the entries whose transactions are gone.
        manager.addOnBackStackChangedListener {
            val names = (0 until manager.backStackEntryCount).map { manager.getBackStackEntryAt(it).name }
            // The root entry is skipped because it was never put on the manager's back stack; the
            // first later entry with no matching name is popped together with every entry above
            // it.
            state.backStack.value.drop(1).firstOrNull { it.id !in names }?.let { state.pop(it, false) }
        }
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        if (manager.isStateSaved) return
        for (entry in entries) {
            val fragment = manager.fragmentFactory.instantiate(
                context.classLoader, (entry.destination as FragmentNavigator.Destination).className
            )
            fragment.arguments = entry.arguments
            val transaction = manager.beginTransaction().setReorderingAllowed(true)
            manager.primaryNavigationFragment?.let { transaction.hide(it) }
            transaction.add(containerId, fragment, entry.id).setPrimaryNavigationFragment(fragment)
            // The first entry is added without a back-stack record, so a Back press handled by the
            // manager cannot pop the start screen out of the container.
            if (state.backStack.value.isNotEmpty()) transaction.addToBackStack(entry.id)
            transaction.commit()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) return
        manager.popBackStack(popUpTo.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        state.pop(popUpTo, savedState)
    }
}
