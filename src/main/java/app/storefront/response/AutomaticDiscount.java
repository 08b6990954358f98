package app.storefront.response;

/** A discount applied automatically. */
public final class AutomaticDiscount extends U4.a_2<AutomaticDiscount> implements DiscountApplication {
    public AutomaticDiscount(y4.q_2 fields) {
        parse(fields);
    }

    public String getTitle() {
        return (String) b("title");
    }
}
