/*
 * States the contact screen renders: Loading while sending, Success when done, and FAIL or INVALID
 * with a nullable message, where null makes the screen show a default string.
 */
package com.ralroto.checker.ui.contact

sealed class ContactUsState {

    object Success : ContactUsState()

    data class FAIL(val error: String?) : ContactUsState() {
        override fun toString(): String {
            return "FAIL(error=$error)"
        }
    }

    object Loading : ContactUsState()

    data class INVALID(val error: String?) : ContactUsState() {
        override fun toString(): String {
            return "INVALID(error=$error)"
        }
    }

}
