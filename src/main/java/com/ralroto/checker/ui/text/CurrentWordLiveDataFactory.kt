/*
 * Supplies a fresh SingleLiveEvent of WordEntity each time the factory object is invoked.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity
import app.util.SingleLiveEvent

internal object CurrentWordLiveDataFactory : () -> SingleLiveEvent<WordEntity> {
    override fun invoke(): SingleLiveEvent<WordEntity> = SingleLiveEvent()
}
