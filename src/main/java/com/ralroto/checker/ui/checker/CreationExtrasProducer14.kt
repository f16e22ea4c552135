/*
 * Zero-argument lambda that returns the optional producer's result, or a value taken from the
 * owner the lazy resolves when the producer is missing or yields null.
 */
package com.ralroto.checker.ui.checker

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.m_2

import jf.a_2

import kotlin.jvm.internal.Lambda

import ye.f_2

class CreationExtrasProducer14 (
    private val producer: a_2?,
    private val lazy: f_2) : Lambda<n0.a_2>(0), a_2 {
    /**
     * A non-null producer result of another type throws ClassCastException, and an owner that is
     * not an m_2 gets the constant n0.a_2.a_3.b.
     */
    override fun invoke(): n0.a_2 =
        producer?.invoke() as n0.a_2? ?: FragmentViewModelLazyKt.a(lazy).let { owner ->
            if (owner is m_2) owner.l() else n0.a_2.a_3.b
        }
}
