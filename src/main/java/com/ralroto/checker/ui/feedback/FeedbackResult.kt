/*
 * Outcome of a feedback save: Success, or FAIL with an optional message.
 */
package com.ralroto.checker.ui.feedback

sealed class FeedbackResult {
    object Success : FeedbackResult()

    data class FAIL(
        var error: String?
    ) : FeedbackResult()
}
