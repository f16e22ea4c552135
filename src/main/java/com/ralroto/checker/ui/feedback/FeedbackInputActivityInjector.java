/*
 * Declares the single method through which a component injects FeedbackInputActivity.
 */
package com.ralroto.checker.ui.feedback;

public interface FeedbackInputActivityInjector {
   void injectFeedbackInputActivity(FeedbackInputActivity activity);
}
