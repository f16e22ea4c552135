/*
 * Static helpers for Java callers: ImageView tinting delegated to ViewTint, and a check that only
 * tests a context for null.
 */
package util.ui.view.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import extensions.ViewTint

object AppUtils {
    @JvmStatic
    fun setTintColor(imageView: ImageView, @ColorRes colorRes: Int) = ViewTint.tint(imageView, colorRes)

    @JvmStatic
    fun isContextAvailable(context: Context?): Boolean = context != null
}
