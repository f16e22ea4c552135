/*
 * Declares the single method through which a component injects FeedbackActivity.
 */
package com.ralroto.checker.ui.feedback;

public interface FeedbackActivityInjector {
   void injectFeedbackActivity(FeedbackActivity activity);
}
