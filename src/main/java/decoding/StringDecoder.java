/*
 * Single-method source of string values; each call consumes the next one.
 */
package decoding;

/**
 * Reads the next string value from its input.
 */
public interface StringDecoder {
    String decodeString();
}
