package app.di;

import com.ralroto.checker.ui.MainActivityInjector;
import com.ralroto.checker.ui.SplashScreenActivityInjector;
import com.ralroto.checker.ui.feedback.FeedbackActivityInjector;
import com.ralroto.checker.ui.feedback.FeedbackInputActivityInjector;
import com.ralroto.checker.ui.rate.RateUsActivityInjector;

/**
 * A single activity component type serves all five activities. Each injector interface listed here
 * adds an inject method that ActivityComponentImpl must implement.
 */
public abstract class ActivityInjectorBase implements MainActivityInjector, SplashScreenActivityInjector, FeedbackActivityInjector, FeedbackInputActivityInjector, RateUsActivityInjector, ee.a_2, ie.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, le.a_2 {
}
