/*
 * Extension and helper functions that hand toast, clipboard, share, analytics, keyboard, tint and
 * image calls on to helper objects or Android and Glide APIs. Most Fragment forms go through the
 * fragment's context with a safe call, so they do nothing and return null while it has none.
 */
package extensions

import android.content.Context
import android.content.res.Configuration
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.fragment.ext.KeyboardUtils
import com.bumptech.glide.Glide
import com.ralroto.checker.models.WordEntity
import helpers.WordFormatter
import util.ClipboardHelper
import util.ShareHelper
import java.util.Locale

fun Context.showToast(@StringRes stringRes: Int) = ClipboardHelper.showToast(this, stringRes)

/**
 * Both this and Context.showToast compile to a static showToast(Context, int) on this file's
 * class, so this one needs its own JVM name to avoid that clash.
 */
@JvmName("showToastIn")
fun showToast(context: Context, @StringRes stringRes: Int) = context.showToast(stringRes)

fun Fragment.showToast(@StringRes stringRes: Int) = context?.showToast(stringRes)

fun Context.toast(@StringRes stringRes: Int) = showToast(stringRes)

/**
 * Resolves to Fragment.showToast, so it too does nothing when the fragment has no context.
 */
fun Fragment.toast(@StringRes stringRes: Int) = showToast(stringRes)

fun Context.showLongToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

/**
 * Looks the string up in the context's current locale, then shows it as a long toast.
 */
fun Context.showLongToast(@StringRes stringRes: Int) = showLongToast(getString(stringRes))

fun Fragment.copyToClipboard(text: String) = context?.let { ClipboardHelper.copy(it, text) }

fun Fragment.shareText(text: String) = context?.let { ShareHelper.share(it, text) }

/**
 * Unlike the other Fragment helpers, this passes the context on as it is, which can be null.
 */
fun Fragment.logEvent(name: String) = AnalyticsTracker.logEvent(context, name)

fun EditText.showKeyboard() = KeyboardUtils.showKeyboard(this)

fun EditText.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

/** Tints the image with a colour resource. */
fun ImageView.setColor(@ColorRes colorRes: Int) =
    ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, colorRes))

/** Separates the rows with the given drawable. */
fun RecyclerView.addDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // When the drawable cannot be loaded, the decoration keeps its default divider.
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}

/** Shows a raw resource image (a GIF animates). */
fun ImageView.loadRawImage(@RawRes rawRes: Int) {
    Glide.with(this).load(rawRes).into(this)
}

/** A string resource in the given locale, whatever the app's own locale. */
fun Context.getStringForLocale(locale: Locale, @StringRes stringRes: Int): String {
    // Works on a copy, so the app's own configuration is untouched. For example, Locale.FRENCH
    // returns the values-fr string when one exists and the default string otherwise.
    val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
    // Builds a new configuration context on each call.
    return createConfigurationContext(configuration).getString(stringRes)
}

fun WordEntity.describe() = WordFormatter.describe(this)

/**
 * Both functions end in ImageView.setColor and give the same result.
 */
object ViewTint {
    fun tint(imageView: ImageView, @ColorRes colorRes: Int) = imageView.setColor(colorRes)

    fun setTint(imageView: ImageView, @ColorRes colorRes: Int) = tint(imageView, colorRes)
}
