/*
 * Locks the word input while the adapter's query is updated, then unlocks it after 300 ms. Each
 * step looks the field up again, so a missing view just skips that step.
 */
package com.ralroto.checker.ui.checker

import android.widget.EditText
import app.di.ViewIds
import kotlinx.coroutines.delay

/**
 * Focusability and the enabled flag are all switched off before the query update, so taps and
 * typing are ignored while the adapter updates.
 */
internal suspend fun enableInputAfterDelay(fragment:CheckerFragment, query:String){
    fragment.view?.findViewById<EditText?>(
        ViewIds.word
    )?.isFocusable = false
    fragment.view?.findViewById<EditText?>(
        ViewIds.word
    )?.isFocusableInTouchMode = false
    fragment.view?.findViewById<EditText?>(
        ViewIds.word
    )?.isEnabled = false
    fragment.adapter.updateQuery(query)
    delay(300)
    fragment.view?.findViewById<EditText?>(
        ViewIds.word
    )?.isFocusable = true
    fragment.view?.findViewById<EditText?>(
        ViewIds.word
    )?.isFocusableInTouchMode = true
    fragment.view?.findViewById<EditText?>(
        ViewIds.word
    )?.isEnabled = true
}
