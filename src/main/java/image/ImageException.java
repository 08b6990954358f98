/*
 * Decoding failures as an IOException subtype, built only through create, which passes the message
 * and cause on.
 */
package image;

import java.io.IOException;

/**
 * An image that cannot be decoded.
 */
public final class ImageException extends IOException {
    private ImageException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ImageException create(String message, Throwable cause) {
        return new ImageException(message, cause);
    }
}
