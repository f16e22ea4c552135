/*
 * Serializable four-value tuple whose text form lists its values in parentheses, for example (1,
 * a, true, 2.0).
 */
package com.ralroto.checker.models

import java.io.Serializable

data class Quadruple<out A, out B, out C, out D>(
	val first: A,
	val second: B,
	val third: C,
	val fourth: D
) : Serializable {

	override fun toString(): String = "($first, $second, $third, $fourth)"
}
