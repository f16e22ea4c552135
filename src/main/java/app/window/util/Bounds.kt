/*
 * Holds an immutable rectangle of edge coordinates that converts to and from android.graphics.Rect
 * and compares by value.
 */
package app.window.util

import android.graphics.Rect

class Bounds(
	val left: Int,
	val top: Int,
	val right: Int,
	val bottom: Int
) {

	constructor(rect: Rect) : this(
		left = rect.left,
		top = rect.top,
		right = rect.right,
		bottom = rect.bottom
	)

	val width: Int
		get() = (right - left)

	val height: Int
		get() = (bottom - top)

	/**
	 * This is true only when both sizes are zero, so bounds 0 wide and 10 tall are not empty.
	 */
	val isEmpty: Boolean
		get() = (height == 0) && (width == 0)

	fun toRect(): Rect = Rect(left, top, right, bottom)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Bounds

		if (left != other.left) return false
		if (top != other.top) return false
		if (right != other.right) return false
		if (bottom != other.bottom) return false

		return true
	}

	/**
	 * The four edges are folded with the multiplier 31 in the same order that equals compares
	 * them, so equal bounds produce equal hashes.
	 */
	override fun hashCode(): Int {
		var result = left
		result = (31 * result) + top
		result = (31 * result) + right
		result = (31 * result) + bottom
		return result
	}

	override fun toString(): String {
		return "${javaClass.simpleName}" +
			" { [$left,$top,$right,$bottom] }"
	}
}
