/*
 * Abstract base holding one result value, fixed when a subclass constructs it.
 */
package app.storefront.response;

/** The result of a storefront call: a ConnectionWrapper with the data, or a DataWrapper with the error. */
public abstract class GraphResult {
    private final Object value;

    protected GraphResult(Object value) {
        this.value = value;
    }
}
