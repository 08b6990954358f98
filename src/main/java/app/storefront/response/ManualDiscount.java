/*
 * Reads a discount the merchant applied, with getTitle casting the parsed title to a string.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A discount applied by the merchant. */
public final class ManualDiscount extends U4.a_2<ManualDiscount> implements DiscountApplication {
    public ManualDiscount(JsonObject fields) {
        parse(fields);
    }

    public String getTitle() {
        return (String) b("title");
    }
}
