/*
 * Callback that writes a plain value's selection onto the ScalarQuery it is handed.
 */
package app.storefront.response;

/** A plain value's fields. */
public interface ScalarDefinition {
    void defineScalar(ScalarQuery scalar);
}
