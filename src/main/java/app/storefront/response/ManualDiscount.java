package app.storefront.response;

/** A discount applied by the merchant. */
public final class ManualDiscount extends U4.a_2<ManualDiscount> implements DiscountApplication {
    public ManualDiscount(y4.q_2 fields) {
        parse(fields);
    }

    public String getTitle() {
        return (String) b("title");
    }
}
