/*
 * Wraps one Fragment as a function returning that same instance on each call.
 */
package com.ralroto.checker.ui.text

import androidx.fragment.app.Fragment

/**
 * Produces fragment instances
 */
class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
