/*
 * Returns the stored fragment itself as the ViewModel owner on every call.
 */
package com.ralroto.checker.ui.recognized

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentProvider(private val `$this_viewModels`: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = `$this_viewModels`
}
