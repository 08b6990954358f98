/*
 * Base class that keeps one payload object, fixed by the subclass at construction.
 */
package app.storefront.response;

/** A value of a response that carries one payload object. */
public abstract class ResponseValue {
    private final Object payload;

    protected ResponseValue(Object payload) {
        this.payload = payload;
    }
}
