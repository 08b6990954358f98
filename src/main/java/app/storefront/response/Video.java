/*
 * Parses a video from its response object, overriding read so that a few fields become typed
 * values; everything else goes to the inherited read, and the getters cast the value b returns
 * under each name.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A video of a product or a file reference; its sources, and the media fields. */
public final class Video extends U4.a_2<Video> implements Media, MetafieldReference, Node {
    public Video(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        // previewImage and image share one case, both building an Image from h; each sources
        // element becomes an Amount built with the constant 9, and mediaContentType's text goes
        // through MediaContentType.parse.
        switch (field) {
            case "mediaContentType":
                return MediaContentType.parse(i(value, key));
            case "previewImage":
            case "image":
                return new Image(h(value, key));
            case "sources":
                return list(value, key, element -> new Amount(h(element, key), 9));
            default:
                return super.read(field, value, key);
        }
    }

    public U4.e_2 getId() {
        return (U4.e_2) b("id");
    }

    public String getAlt() {
        return (String) b("alt");
    }

    public Image getPreviewImage() {
        return (Image) b("previewImage");
    }

    public java.util.List<Amount> getSources() {
        return (java.util.List<Amount>) b("sources");
    }

    public MediaContentType getMediaContentType() {
        return (MediaContentType) b("mediaContentType");
    }
}
