package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.solsazo.hotenka.R

/** Navigates the main nav host (MainActivity's nav_main_fragment) by an action or destination id. */
object NavigationUtil {
    @JvmStatic
    @JvmOverloads
    fun navigate(activity: Activity, id: Int, bundle: Bundle? = null) {
        // The host fragment's controller, not its view's: a link handled in onCreate comes before that view exists.
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment).navController.navigate(id, bundle)
    }

    @JvmStatic
    fun shareAudioText(context: Context, activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
        activity.startActivity(Intent.createChooser(intent, "Share"))
    }
}

fun Fragment.pushNavTo(id: Int, bundle: Bundle? = null) = NavHostFragment.findNavController(this).navigate(id, bundle)

fun Fragment.popNavBackStack() = NavHostFragment.findNavController(this).popBackStack()
