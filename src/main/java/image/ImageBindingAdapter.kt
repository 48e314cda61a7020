package image

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

object ImageBindingAdapter {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholderColor: String?) =
        loadImageWithPlaceholder(view, url, if (placeholderColor.isNullOrEmpty()) null else ColorDrawable(Color.parseColor(placeholderColor)))

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setTextOrGone(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun DialogFragment?.isShowing(): Boolean = this?.dialog?.isShowing == true

    @JvmStatic
    fun onClick(view: View, block: () -> Unit) = view.setOnClickListener { block() }
}
