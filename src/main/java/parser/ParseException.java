/*
 * Parse failures as an IOException subtype, built only through malformed, which passes the message
 * and cause on.
 */
package parser;

import java.io.IOException;

/**
 * Input that does not parse.
 */
public final class ParseException extends IOException {
    private ParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseException malformed(String message, Throwable cause) {
        return new ParseException(message, cause);
    }
}
