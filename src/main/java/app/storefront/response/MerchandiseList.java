package app.storefront.response;

/** An entry of a checkout's lists: delivery groups, lines and the like. */
public final class MerchandiseList extends U4.a_2<MerchandiseList> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public MerchandiseList(y4.q_2 fields, int kind) {
        parse(fields);
    }

    /** The value read from the object, as every kind reads it. */
    public static MerchandiseList fromJson(y4.q_2 fields) {
        return new MerchandiseList(fields, 0);
    }
}
