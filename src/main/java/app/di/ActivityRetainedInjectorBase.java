package app.di;

/**
 * Base for the retained component, which hands out ActivityComponentBuilder instances.
 */
public abstract class ActivityRetainedInjectorBase implements ee.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, le.a_2 {
}
