package app.storefront.response;

/** A media item of a product: an image, or a video (any other kind is read as a video without sources). */
public interface Media extends Node {
    MediaContentType getMediaContentType();

    /** The media item of the object, by its __typename. */
    static Media from(y4.q_2 fields) {
        return "MediaImage".equals(TypeNames.of(fields)) ? new MediaImage(fields) : new Video(fields);
    }
}
