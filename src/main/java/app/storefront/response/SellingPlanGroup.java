package app.storefront.response;

/** A group of selling plans. */
public final class SellingPlanGroup extends U4.a_2<SellingPlanGroup> {
    public SellingPlanGroup(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "sellingPlans":
                return new ItemConnection<>(h(value, key), SellingPlan::new);
            default:
                return super.read(field, value, key);
        }
    }

    public String getAppName() {
        return (String) b("appName");
    }

    public String getName() {
        return (String) b("name");
    }

    public ItemConnection<SellingPlan> getSellingPlans() {
        return (ItemConnection<SellingPlan>) b("sellingPlans");
    }
}
