package app.di;

/**
 * Type built by ViewModelComponentBuilder. It exposes the map of view model providers.
 */
public abstract class ViewModelInjectorBase implements ee.d_2, ie.d_2.b_2, le.a_2 {
}
