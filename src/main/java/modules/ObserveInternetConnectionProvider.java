/*
 * Each call builds a new ObserveInternetConnection for the given context; this class keeps no
 * instance.
 */
package modules;

import android.content.Context;

import com.ralroto.checker.utils.ObserveInternetConnection;

public final class ObserveInternetConnectionProvider {
  public static ObserveInternetConnection provideObserveInternetConnection(Context context) {
    return new ObserveInternetConnection(context);
  }
}
