/*
 * Stamps the entity with the current time, then saves it through suggestionsModel.
 */
package com.ralroto.checker.ui.recognized

import com.ralroto.checker.models.WordEntity

internal suspend inline fun SpeakFragment.updateDefinitions(entity: WordEntity) {
    entity.timeStamp = currentTimeStamp()
    suggestionsModel().saveWord(entity)
}
