/*
 * One of the DiscountApplication kinds. It parses at construction and reads title back as a
 * String.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A discount applied automatically. */
public final class AutomaticDiscount extends U4.a_2<AutomaticDiscount> implements DiscountApplication {
    public AutomaticDiscount(JsonObject fields) {
        parse(fields);
    }

    public String getTitle() {
        return (String) b("title");
    }
}
