package app.storefront.response;

/** A selling-plan price adjustment to a fixed price. */
public final class FixedPriceAdjustment extends U4.a_2<FixedPriceAdjustment> implements Adjustable {
    public FixedPriceAdjustment(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "price":
                return new MoneyValue(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public MoneyValue getPrice() {
        return (MoneyValue) b("price");
    }
}
