package app.storefront.response;

/** A discount applied by a code. */
public final class CodeDiscount extends U4.a_2<CodeDiscount> implements DiscountApplication {
    public CodeDiscount(y4.q_2 fields) {
        parse(fields);
    }

    public String getCode() {
        return (String) b("code");
    }
}
