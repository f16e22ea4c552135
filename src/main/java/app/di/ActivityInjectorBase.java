/*
 * Combines the activity injector interfaces with Hilt's activity component and entry points into
 * one type, which ActivityComponentImpl extends to serve each listed activity.
 */
package app.di;

import com.ralroto.checker.ui.MainActivityInjector;
import com.ralroto.checker.ui.SplashScreenActivityInjector;
import com.ralroto.checker.ui.feedback.FeedbackActivityInjector;
import com.ralroto.checker.ui.feedback.FeedbackInputActivityInjector;
import com.ralroto.checker.ui.rate.RateUsActivityInjector;

/**
 * A concrete subclass has to supply any abstract inject method these interfaces declare, so adding
 * an interface here means adding its method in ActivityComponentImpl.
 */
public abstract class ActivityInjectorBase implements MainActivityInjector, SplashScreenActivityInjector, FeedbackActivityInjector, FeedbackInputActivityInjector, RateUsActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
