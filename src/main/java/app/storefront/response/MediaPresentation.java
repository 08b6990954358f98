/*
 * Holds a media presentation as the superclass parses it; no field gets a typed reading here.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** How a media item is presented. */
public final class MediaPresentation extends U4.a_2<MediaPresentation> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public MediaPresentation(JsonObject fields, int kind) {
        parse(fields);
    }
}
