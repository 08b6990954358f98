package app.storefront.response;

import java.util.Locale;

/** The kinds of media. */
public enum MediaContentType {
    EXTERNAL_VIDEO, IMAGE, MODEL_3D, VIDEO, UNKNOWN_VALUE;

    /** The kind of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static MediaContentType parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return valueOf(value.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return UNKNOWN_VALUE;
        }
    }
}
