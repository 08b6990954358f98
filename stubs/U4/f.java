// Stand-in for the storefront client's optional input value: undefined, or defined with a value
// (which may be null).
package U4;

public final class f<T> {
    private static final f<?> UNDEFINED = new f<>(false, null);

    private final boolean defined;
    private final T value;

    private f(boolean defined, T value) {
        this.defined = defined;
        this.value = value;
    }

    /** The undefined input. */
    @SuppressWarnings("unchecked")
    public static <T> f<T> d() {
        return (f<T>) UNDEFINED;
    }

    /** A defined input. */
    public static <T> f<T> c(T value) {
        return new f<>(true, value);
    }

    /** A defined input, or the undefined one for null. */
    public static <T> f<T> e(T value) {
        return value == null ? d() : c(value);
    }

    /** Whether the input is defined. */
    public boolean b() {
        return defined;
    }

    /** The value. */
    public T a() {
        return value;
    }
}
