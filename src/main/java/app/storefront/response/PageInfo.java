package app.storefront.response;

/** The paging state of a connection. */
public final class PageInfo extends U4.a_2<PageInfo> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public PageInfo(y4.q_2 fields, int kind) {
        parse(fields);
    }
}
