/*
 * Calls the wrapped producer and casts its result to y0_2, failing on any other type.
 */
package com.ralroto.checker.ui.checker

import androidx.lifecycle.y0_2

import jf.a_2

import kotlin.jvm.internal.Lambda

class StoreOwnerProducer2 (private val producer: a_2) : Lambda<y0_2>(0), a_2 {
    override fun invoke(): y0_2 = producer() as y0_2
}
