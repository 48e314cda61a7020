package encoding

import android.util.Base64

object StringEncoder {
    @JvmStatic
    fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
