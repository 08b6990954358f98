/*
 * Holds the JsonValue it is given, passes null to GraphResult's constructor, and returns the value
 * from getData.
 */
package app.storefront.response;

public final class DataWrapper extends GraphResult {
  private final JsonValue data;

  public DataWrapper(JsonValue data) {
    super(null);
    this.data = data;
  }

  public final JsonValue getData() {
    return data;
  }
}
