/*
 * Observes values and branches on kind. For kind 0, a non-null string sets the fragment's text
 * size. For kind 1, a non-null string is a message: the progress bar is hidden, the mic is shown
 * again and the message is toasted.
 */
package com.ralroto.checker.ui.recognized

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.ralroto.checker.utils.AppUtils
import app.di.ViewIds

/**
 * For kinds 0 and 1, target is cast to SpeechRecognitionFragment. Any other kind throws.
 */
class ResultObserver<T>(private val kind: Int, private val target: Any) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                // Null values are ignored in both branches.
                val text = value as String?
                text?.let {
                    (target as SpeechRecognitionFragment).adjustTextSize(it)
                }
            }
            1 -> {
                val msg = value as String?
                msg?.let {
                    (target as SpeechRecognitionFragment).requireView().findViewById<ProgressBar>(ViewIds.pbCard).visibility = View.GONE
                    target.requireView().findViewById<ImageView>(ViewIds.ivMic).visibility = View.VISIBLE
                    // The toast is skipped when the fragment has no context.
                    target.context?.let { ctx -> AppUtils.showToast(ctx, msg) }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
