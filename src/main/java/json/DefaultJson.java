/*
 * Holds the one shared DefaultJson instance; the private constructor prevents others.
 */
package json;

public final class DefaultJson extends JsonFormat {
    public static final DefaultJson INSTANCE = new DefaultJson();

    private DefaultJson() {
    }
}
