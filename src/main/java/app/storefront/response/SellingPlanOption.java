package app.storefront.response;

/** An option of a selling plan. */
public final class SellingPlanOption extends U4.a_2<SellingPlanOption> {
    public SellingPlanOption(y4.q_2 fields) {
        parse(fields);
    }

    public String getName() {
        return (String) b("name");
    }

    public String getValue() {
        return (String) b("value");
    }
}
