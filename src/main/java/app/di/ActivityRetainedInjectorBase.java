/*
 * Type of each retained component built by ActivityRetainedComponentBuilder; it hands out activity
 * component builders and the retained lifecycle object.
 */
package app.di;

public abstract class ActivityRetainedInjectorBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
