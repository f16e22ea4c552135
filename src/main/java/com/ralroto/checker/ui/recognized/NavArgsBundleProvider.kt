/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException instead of
 * returning null.
 */
package com.ralroto.checker.ui.recognized

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val `$this_navArgs`: Fragment) : () -> Bundle {
  override fun invoke(): Bundle = `$this_navArgs`.arguments ?: throw IllegalStateException("Fragment ${`$this_navArgs`} has null arguments")
}
