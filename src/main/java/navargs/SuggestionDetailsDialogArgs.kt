/*
 * Rebuilds the dialog's arguments from its navigation bundle.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralroto.checker.models.WordEntity

/** The "word" argument of the suggestion details dialog (action to_suggestionDetailsDialog). */
data class SuggestionDetailsDialogArgs(val word: WordEntity) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuggestionDetailsDialogArgs {
            // The WordEntity parcelable must be unmarshalled with the app's class loader, not the
            // bundle's default.
            bundle.classLoader = SuggestionDetailsDialogArgs::class.java.classLoader
            // The word is required: a bundle without it stops here with an exception instead of
            // returning args.
            val word = bundle.getParcelable<WordEntity>("word")
                ?: throw IllegalArgumentException("Argument \"word\" is missing and does not have an android:defaultValue")
            return SuggestionDetailsDialogArgs(word)
        }
    }
}
