package app.storefront.response;

/** A selling plan a variant can be bought with. */
public final class SellingPlanAllocation extends U4.a_2<SellingPlanAllocation> {
    public SellingPlanAllocation(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "sellingPlan":
                return new SellingPlan(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public SellingPlan getSellingPlan() {
        return (SellingPlan) b("sellingPlan");
    }
}
