/*
 * Reads one order line from JSON. read maps quantity, variant, discounted total and discount
 * allocations into Java values, other fields fall to super.read, and the getters cast what b
 * returns under the same names.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A line of an order. */
public final class OrderLineItem extends U4.a_2<OrderLineItem> {
    public OrderLineItem(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "quantity":
                return g(value, key);
            case "variant":
                return new ProductVariant(h(value, key));
            case "discountedTotalPrice":
                return new MoneyValue(h(value, key));
            case "discountAllocations":
                // Each discountAllocations element becomes its own DiscountAllocation, built from
                // h's result for that element.
                return list(value, key, element -> new DiscountAllocation(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    public String getTitle() {
        return (String) b("title");
    }

    public Integer getQuantity() {
        // The Integer cast fails with ClassCastException if the value stored for quantity is of
        // any other type.
        return (Integer) b("quantity");
    }

    public ProductVariant getVariant() {
        return (ProductVariant) b("variant");
    }

    public MoneyValue getDiscountedTotalPrice() {
        return (MoneyValue) b("discountedTotalPrice");
    }

    public java.util.List<DiscountAllocation> getDiscountAllocations() {
        return (java.util.List<DiscountAllocation>) b("discountAllocations");
    }
}
