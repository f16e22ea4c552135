/*
 * Builds navigation directions to the suggestion-details dialog. The companion factory wraps a
 * WordEntity in a private NavDirections, whose arguments getter packs it into a new Bundle under
 * the "word" key on every read.
 */
package com.ralroto.checker.ui.text

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralroto.checker.R
import com.ralroto.checker.models.WordEntity
import java.io.Serializable

class SuggestionDetailsDirections private constructor() {
  private data class ToSuggestionDetailsDialog(
    private val word: WordEntity
  ) : NavDirections {
    override val actionId: Int = R.id.to_suggestionDetailsDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a WordEntity implementing both is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WordEntity::class.java)) {
          result.putParcelable("word", this.word as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WordEntity::class.java)) {
          result.putSerializable("word", this.word as Serializable)
        } else {
          // Thrown when arguments is read, not when the directions are created.
          throw UnsupportedOperationException(WordEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toSuggestionDetailsDialog(word: WordEntity): NavDirections =
        ToSuggestionDetailsDialog(word)
  }
}
