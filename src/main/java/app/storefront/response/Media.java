/*
 * Picks a media item's Java type from its __typename: MediaImage, or Video for every other kind.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A media item of a product: an image, or a video (any other kind is read as a video without sources). */
public interface Media extends Node {
    MediaContentType getMediaContentType();

    /** The media item of the object, by its __typename. */
    static Media from(JsonObject fields) {
        // A missing or null typename also gives a Video, because equals is called on the literal.
        return "MediaImage".equals(TypeNames.of(fields)) ? new MediaImage(fields) : new Video(fields);
    }
}
