/*
 * Declares the App injection entry that the application component implements.
 */
package app.di;

import com.ralroto.checker.App;

public interface AppInjector {
  void inject(App app);
}
