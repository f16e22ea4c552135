/*
 * Debounces edits to a SpeakFragment input: every change hides the message text, and each new
 * trimmed text is recorded, calls onInputChanged, resets listController and starts a delayed
 * check.
 */
package com.ralroto.checker.ui.recognized

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.ViewIds

internal class SpeakWatcher(private val fragment: SpeakFragment) : TextWatcher {

    private var lastText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.requireView().findViewById<TextView>(ViewIds.messageText).visibility = View.GONE
        val str = s.toString().trim()
        // Comparing trimmed text means whitespace-only edits stop here after hiding the message.
        if (str == lastText) return
        lastText = str

        // runs only if the text stayed the same for two seconds
        fragment.launch {
            delay(2000)
            // Any later edit replaces lastText, so only the last launch of a burst goes on; a
            // pause of two seconds checks the text only if it has over two characters.
            if (str != lastText) return@launch
            if (lastText.length > 2) fragment.checkText()
        }

        fragment.onInputChanged()
        fragment.listController.reset()
    }
}
