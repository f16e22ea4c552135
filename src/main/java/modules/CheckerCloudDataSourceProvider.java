/*
 * A static factory that returns a new CheckerCloudDataSource.Base on each call.
 */
package modules;

import com.ralroto.checker.domain.checker.CheckerCloudDataSource;

public final class CheckerCloudDataSourceProvider {
  public static CheckerCloudDataSource provideCheckerCloudDataSource() {
    return new CheckerCloudDataSource.Base();
  }
}
