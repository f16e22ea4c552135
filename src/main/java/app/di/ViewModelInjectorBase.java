/*
 * Type of each view model component built by ViewModelComponentBuilder.
 */
package app.di;

public abstract class ViewModelInjectorBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
