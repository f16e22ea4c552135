/*
 * Exposes a fragment's arguments as a Bundle supplier and throws IllegalStateException when none
 * were set.
 */
package com.ralroto.checker.ui.recognized

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
