package app.storefront.response;

/** A discount applied by a script. */
public final class ScriptDiscount extends U4.a_2<ScriptDiscount> implements DiscountApplication {
    public ScriptDiscount(y4.q_2 fields) {
        parse(fields);
    }

    public String getTitle() {
        return (String) b("title");
    }
}
