/*
 * Holds one value, set at construction, and hands it back through data without checking or
 * changing it.
 */
package app.storefront.response;

/** The answer of a call that went through: its data, null when the server sent none. */
public final class Connection<T> {
    private final T data;

    public Connection(T data) {
        this.data = data;
    }

    public T data() {
        return data;
    }
}
