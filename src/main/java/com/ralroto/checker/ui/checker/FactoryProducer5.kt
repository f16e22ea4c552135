/*
 * Zero-argument lambda that resolves the lazy's owner on each call and returns the owner's k(),
 * falling back to the fragment.
 */
package com.ralroto.checker.ui.checker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.m_2
import androidx.lifecycle.u0

import jf.a_2

import kotlin.jvm.internal.Lambda

import ye.f_2

class FactoryProducer5 (
    private val fragment: Fragment,
    private val lazy: f_2) : Lambda<u0.b_2>(0), a_2 {
    /**
     * Non-m_2 owners, or a null from the safe call, fall through to fragment.k().
     */
    override fun invoke(): u0.b_2 = FragmentViewModelLazyKt.a(lazy).let { owner ->
        ((owner as? m_2)?.k() ?: fragment.k())
    }
}
