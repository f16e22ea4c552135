/*
 * Each call builds a new ConfigSharedPref over the given application; no instance is kept here.
 */
package modules;

import android.app.Application;

import com.ralroto.checker.domain.persistance.ConfigSharedPref;

public final class ConfigSharedPrefProvider {
  public static ConfigSharedPref provideConfigSharedPref(Application application) {
    return new ConfigSharedPref(application);
  }
}
