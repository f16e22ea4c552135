/*
 * Root component type returned by the DaggerAppComponent builder; HiltAppBase casts it to
 * AppInjector to inject App.
 */
package app.di;

public abstract class ApplicationInjectorBase implements AppInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
