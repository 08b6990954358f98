/*
 * Single-method callback taking one untyped value, usable as a lambda.
 */
package callbacks;

/**
 * Receives one value.
 */
public interface Callback {
    void invoke(Object value);
}
