/*
 * Declares the output operations for writing JSON: single chars, raw text, longs and strings.
 */
package json;

public interface JsonWriter {
    void writeChar(char ch);

    void writeRaw(String raw);

    void writeLong(long value);

    void writeString(String str);
}
