package app.storefront.response;

/** How a media item is presented. */
public final class MediaPresentation extends U4.a_2<MediaPresentation> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public MediaPresentation(y4.q_2 fields, int kind) {
        parse(fields);
    }
}
