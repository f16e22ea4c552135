/*
 * Carries an array of words as navigation arguments, and fromBundle rebuilds it from a Bundle.
 * Equality and hashing follow the array's content rather than its identity.
 */
package app.speak

import android.os.Bundle
import androidx.navigation.NavArgs

class SpeakFragmentArgs(
  val words: Array<String>,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is SpeakFragmentArgs) {
        return false
    }

    // Arrays are compared by content here
    return  words.contentEquals(other.words)
  }

  /**
   * Uses contentHashCode so instances that equals treats as equal also hash alike.
   */
  public override fun hashCode(): Int {
    var result = words.contentHashCode()
    return result
  }

  public override fun toString(): String {
    return "SpeakFragmentArgs(" +
        "words=" + words.contentToString() +
        ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SpeakFragmentArgs {
      // Points the bundle at this class's loader before any value is read.
      bundle.classLoader = SpeakFragmentArgs::class.java.classLoader
      val words : Array<String>?
      if (bundle.containsKey("words")) {
        words = bundle.getStringArray("words")
        // A key that is present but maps to null, or to a value that is not a string array, yields
        // null here and is rejected.
        if (words == null) {
          throw IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue")
      }
      return SpeakFragmentArgs(
          words = words,
        )
    }
  }
}
