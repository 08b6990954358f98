/*
 * Picks the Java type of a discount application from the __typename of its JSON object, returning
 * one of four implementations or null.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** How a discount was applied: by a code, by the merchant, by a script or automatically. */
public interface DiscountApplication {
    /** The discount application of the object, by its __typename; null for an unknown kind. */
    static DiscountApplication create(JsonObject fields) {
        // Comparisons are exact and case-sensitive, and calling equals on the literal keeps a null
        // typename from throwing.
        String type = TypeNames.of(fields);
        if ("DiscountCodeApplication".equals(type)) {
            return new CodeDiscount(fields);
        } else if ("ManualDiscountApplication".equals(type)) {
            return new ManualDiscount(fields);
        } else if ("ScriptDiscountApplication".equals(type)) {
            return new ScriptDiscount(fields);
        } else if ("AutomaticDiscountApplication".equals(type)) {
            return new AutomaticDiscount(fields);
        }
        // Callers get null for a missing or unlisted typename and must check for it.
        return null;
    }
}
