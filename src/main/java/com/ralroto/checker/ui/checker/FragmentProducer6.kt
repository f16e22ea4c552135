/*
 * Zero-argument lambda that always returns the fragment it was constructed with.
 */
package com.ralroto.checker.ui.checker

import androidx.fragment.app.Fragment

import jf.a_2

import kotlin.jvm.internal.Lambda

class FragmentProducer6 (private val fragment: Fragment) : Lambda<Fragment>(0), a_2 {
    override fun invoke(): Fragment = fragment
}
