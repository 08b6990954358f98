package app.storefront.response;

/** The merchandise of a cart line. */
public final class Merchandise extends U4.a_2<Merchandise> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public Merchandise(y4.q_2 fields, int kind) {
        parse(fields);
    }

    /** The value read from the object, as every kind reads it. */
    public static Merchandise create(y4.q_2 fields) {
        return new Merchandise(fields, 0);
    }
}
