package com.ralroto.checker.core.presentation

import androidx.lifecycle.ViewModel
import com.ralroto.checker.utils.SharedPrefManager

/**
 * The opt-out is stored through the voice dialog flag.
 */
class PermissionDeniedDialogViewModel(
    private val sharedPreferences: SharedPrefManager
) : ViewModel() {
    // Only stores the opt-out; an unchecked box leaves the saved choice untouched.
    fun setDontAskAgain(dont: Boolean) {
        if (dont) {
            sharedPreferences.doNotShowVoiceDialog = true
        }
    }
}
