/*
 * Inflates every layout that the generated binding mapper lists and collects one problem string
 * per fault. A fault is an inflate that throws, no binding returned, or a public View field of the
 * binding left null. The inflater uses a themed context, and its factory builds fragment
 * containers as bare views. Problems from all layouts go into one list that is asserted empty, so
 * a single run reports every broken layout.
 */
package resources

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.solsazo.hotenka.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solsazo.sybezo.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Every layout that the app's binding mapper knows inflates into its binding class, with each view the binding maps. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    /**
     * Namespace URI that getAttributeResourceValue needs in order to read android:id from the raw
     * attributes.
     */
    private val ANDROID = "http://schemas.android.com/apk/res/android"

    @Test
    fun everyBoundLayoutInflatesWithTheViewsItsBindingMaps() {
        // Themed wrapper, so theme attributes referenced by the layouts resolve during inflation.
        val activity = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A fragment container is checked as a view: its fragment needs the screen that hosts it.
        val inflater = LayoutInflater.from(activity).apply {
            factory2 = object : LayoutInflater.Factory2 {
                // Returning null hands the tag back to normal inflation. The context-only
                // constructor reads no attributes, so the id is copied by hand, and it stays NO_ID
                // when the tag has none.
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                    if (name != FragmentContainerView::class.java.name) null
                    else FragmentContainerView(context).apply { id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID) }
                override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = null
            }
        }
        // The mapper's values are layout ids. The sorted set drops an id reached through several
        // tags and fixes the order in which problems are reported.
        val problems = DataBinderMapperImpl.LayoutTagMap.layoutTags.values.toSortedSet().flatMap { id ->
            val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)
            // A <merge> layout inflates into its parent.
            val merge = activity.resources.getLayout(id).let { while (it.next() != android.content.res.XmlResourceParser.START_TAG) Unit; it.name == "merge" }
            // A merge layout is attached to a throwaway FrameLayout, while any other gets no
            // parent and becomes the root itself. A thrown exception or a null binding ends that
            // layout with a single problem string.
            val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(activity).takeIf { merge }, merge) }
                .getOrElse { return@flatMap listOf("$name: $it") } ?: return@flatMap listOf("$name: no binding")
            // Walks from the concrete binding class up to, but not including, ViewDataBinding, so
            // fields declared in each generated class in between are checked. A null public View
            // field yields "<layout>: <field> not found".
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .filter { it.get(binding) == null }.map { "$name: ${it.name} not found" }.toList()
        }
        assertEquals(emptyList<String>(), problems)
    }
}
