/*
 * Reads an order from JSON. The whole object goes to the inherited parse, and read turns each
 * listed field into a Java value, nesting money, line item, discount, address and fulfillment
 * objects; unlisted fields fall to super.read. Each getter casts what b returns for the same name,
 * so a getter's key and read's case label must match.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An order of a customer. */
public final class Order extends U4.a_2<Order> implements Node {
    public Order(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "orderNumber":
                return g(value, key);
            case "processedAt":
                // processedAt arrives as text through i and DateConverter turns it into the
                // Calendar that getProcessedAt casts to.
                return DateConverter.parse(i(value, key));
            case "totalPrice":
            case "totalShippingPrice":
                return new MoneyValue(h(value, key));
            case "lineItems":
                // lineItems is a connection, and OrderLineItem::new builds each of its items.
                return new ItemConnection<>(h(value, key), OrderLineItem::new);
            case "shippingDiscountAllocations":
                // list applies the lambda to every element, so each shipping discount allocation
                // becomes its own DiscountAllocation.
                return list(value, key, element -> new DiscountAllocation(h(element, key)));
            case "shippingAddress":
                return new MailingAddress(h(value, key));
            case "successfulFulfillments":
                return list(value, key, element -> new Fulfillment(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    public U4.e_2 getId() {
        return (U4.e_2) b("id");
    }

    public Object getOrderNumber() {
        return b("orderNumber");
    }

    public Object getName() {
        return b("name");
    }

    public String getStatusUrl() {
        return (String) b("statusUrl");
    }

    public String getCurrencyCode() {
        return (String) b("currencyCode");
    }

    public java.util.Calendar getProcessedAt() {
        return (java.util.Calendar) b("processedAt");
    }

    public MoneyValue getTotalPrice() {
        return (MoneyValue) b("totalPrice");
    }

    public String getFulfillmentStatus() {
        return (String) b("fulfillmentStatus");
    }

    public ItemConnection<OrderLineItem> getLineItems() {
        return (ItemConnection<OrderLineItem>) b("lineItems");
    }

    public MoneyValue getTotalShippingPrice() {
        return (MoneyValue) b("totalShippingPrice");
    }

    public java.util.List<DiscountAllocation> getShippingDiscountAllocations() {
        return (java.util.List<DiscountAllocation>) b("shippingDiscountAllocations");
    }

    public MailingAddress getShippingAddress() {
        return (MailingAddress) b("shippingAddress");
    }

    public java.util.List<Fulfillment> getSuccessfulFulfillments() {
        return (java.util.List<Fulfillment>) b("successfulFulfillments");
    }
}
