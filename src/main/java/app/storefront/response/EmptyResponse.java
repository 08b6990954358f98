package app.storefront.response;

/**
 * A `ResponseValue` that has no fields
 */
public final class EmptyResponse extends ResponseValue {

    /**
     * Reusable instance of `EmptyResponse`
     */
    public static final EmptyResponse EMPTY = new EmptyResponse();

    /**
     * Private, so EMPTY is the only instance; it carries no field data.
     */
    private EmptyResponse() {
        super(null);
    }
}
