/*
 * Builds the navigation action from the main screen to the speak screen: the companion factory
 * wraps a string array in a private NavDirections, whose arguments bundle is rebuilt on every read
 * and carries the array under the "words" key.
 */
package com.ralroto.checker.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralroto.checker.R

class MainFragmentDirections {
    companion object {
        fun actionToSpeakFragment(words: Array<String>): NavDirections =
            ActionMainFragmentToSpeakFragment(words)
    }

    private class ActionMainFragmentToSpeakFragment(
        private val words: Array<String>,
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_speakFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putStringArray("words", words)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMainFragmentToSpeakFragment) return false
            // Arrays compare by identity, so equality and hashCode use their contents; two actions
            // holding ["a", "b"] are equal.
            return words.contentEquals(other.words)
        }

        override fun hashCode(): Int = words.contentHashCode()
        override fun toString(): String = "ActionMainFragmentToSpeakFragment(words=${words.contentToString()})"
    }
}
