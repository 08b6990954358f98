/*
 * Parses an allocation at construction. The private constructor makes create the only way to build
 * one.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A discount allocated to a cart line. */
public final class CartDiscountAllocation extends U4.a_2<CartDiscountAllocation> {
    private CartDiscountAllocation(JsonObject fields) {
        parse(fields);
    }

    public static CartDiscountAllocation create(JsonObject fields) {
        // Each call returns a new instance.
        return new CartDiscountAllocation(fields);
    }
}
