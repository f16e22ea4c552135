/*
 * Returns a new HardSpellingDataSource.Base, which reads words from Firestore, per call.
 */
package modules;

import hardspelling.HardSpellingDataSource;

public final class HardSpellingDataSourceProvider {
  public static HardSpellingDataSource provideHardSpellingDataSource() {
    return new HardSpellingDataSource.Base();
  }
}
