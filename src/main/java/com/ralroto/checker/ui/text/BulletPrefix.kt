package com.ralroto.checker.ui.text

/**
 * Format a line as a bullet item for display.
 */
object BulletPrefix : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        // Example: "apple" becomes "* apple".
        return "* $it"
    }
}
