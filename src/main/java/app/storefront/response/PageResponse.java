package app.storefront.response;

/** A page of the online store. */
public final class PageResponse extends U4.a_2<PageResponse> {
    public PageResponse(y4.q_2 fields) {
        parse(fields);
    }

    /** The value stored under the response key. */
    public Object getField(String key) {
        return b(key);
    }
}
