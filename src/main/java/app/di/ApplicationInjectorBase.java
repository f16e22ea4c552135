package app.di;

/**
 * Type returned by AppComponentBuilder.build. Injection of App goes through AppInjector.
 */
public abstract class ApplicationInjectorBase implements AppInjector, fe.a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, le.a_2 {
}
