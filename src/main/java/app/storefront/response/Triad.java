package app.storefront.response;

/** A node of a cart's delivery lists. */
public final class Triad extends U4.a_2<Triad> {
    private Triad(y4.q_2 fields) {
        parse(fields);
    }

    public static Triad fromJson(y4.q_2 fields) {
        return new Triad(fields);
    }
}
