/*
 * A DiscountApplication kind parsed at construction. getCode casts the stored code to String.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A discount applied by a code. */
public final class CodeDiscount extends U4.a_2<CodeDiscount> implements DiscountApplication {
    public CodeDiscount(JsonObject fields) {
        parse(fields);
    }

    public String getCode() {
        return (String) b("code");
    }
}
