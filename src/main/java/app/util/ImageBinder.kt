/*
 * Loads a drawable resource via the view's context and shows it in the ImageView.
 */
package app.util

import android.widget.ImageView
import androidx.core.content.ContextCompat

object ImageBinder {
    fun setDrawableFromResource(imageView: ImageView, resId: Int) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, resId))
    }
}
