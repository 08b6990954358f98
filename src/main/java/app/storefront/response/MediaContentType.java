/*
 * Enum of media kinds; parse defers to EnumValues, so unknown text becomes UNKNOWN_VALUE.
 */
package app.storefront.response;

/** The kinds of media. */
public enum MediaContentType {
    EXTERNAL_VIDEO, IMAGE, MODEL_3D, VIDEO, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static MediaContentType parse(String value) {
        return EnumValues.parse(MediaContentType.class, value);
    }
}
