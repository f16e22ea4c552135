/*
 * Zero-argument lambda that resolves the owner through the lazy when invoked and returns the
 * owner's r() result.
 */
package com.ralroto.checker.ui.checker

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.x0_2

import jf.a_2

import kotlin.jvm.internal.Lambda

import ye.f_2

class StoreProducer8 (private val lazy: f_2) : Lambda<x0_2>(0), a_2 {
    override fun invoke(): x0_2 = FragmentViewModelLazyKt.a(lazy).r()
}
