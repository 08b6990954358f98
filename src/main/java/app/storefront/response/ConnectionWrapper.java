/*
 * Holds a Connection of typed items, passes null to GraphResult's constructor, and returns the
 * connection unchanged from getConnection.
 */
package app.storefront.response;

public final class ConnectionWrapper<T extends U4.a_2<T>> extends GraphResult {
  private final Connection<T> connection;

  public ConnectionWrapper(Connection<T> connection) {
    super(null);
    this.connection = connection;
  }

  public final Connection<T> getConnection() {
    return connection;
  }
}
