/*
 * Goes through SharedPrefManager's getOrCreate, the process-wide singleton, rather than building a
 * new manager.
 */
package modules;

import android.app.Application;

import com.ralroto.checker.utils.SharedPrefManager;

public final class SharedPrefProvider {
  public static SharedPrefManager provideSharedPrefManager(Application application) {
    return SharedPrefManager.Companion.getOrCreate(application);
  }
}
