/*
 * Converts the ISO 8601 date-time text of responses into Calendar objects.
 */
package app.storefront.response;

import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** Reads the ISO 8601 date-times of responses. */
public final class DateConverter {
    private DateConverter() {
    }

    public static Calendar parse(String text) {
        // The calendar's zone is the offset written in the text; text without an offset throws
        // DateTimeParseException.
        return GregorianCalendar.from(OffsetDateTime.parse(text).toZonedDateTime());
    }
}
