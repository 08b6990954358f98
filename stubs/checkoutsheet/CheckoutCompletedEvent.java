// Stand-in for the checkout-sheet library's completion event: the order the checkout placed, read from
// the order the checkout page answers.
package checkoutsheet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class CheckoutCompletedEvent {
    private final Order order;

    public CheckoutCompletedEvent(Order order) {
        this.order = order;
    }

    public Order order() {
        return order;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject object(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** The order: its id, the buyer's email and the cart it was placed from. */
    public static final class Order {
        private final JsonObject json;

        public Order(JsonObject json) {
            this.json = json;
        }

        public String id() {
            return text(json, "id");
        }

        public String email() {
            return text(json, "email");
        }

        public Cart cart() {
            return new Cart(json);
        }
    }

    /** The cart of an order: its cost and its lines. */
    public static final class Cart {
        private final JsonObject order;

        Cart(JsonObject order) {
            this.order = order;
        }

        public Cost cost() {
            return new Cost(order);
        }

        public List<Line> lines() {
            List<Line> lines = new ArrayList<>();
            JsonObject items = object(order, "lineItems");
            if (items != null && items.get("nodes") != null) {
                for (JsonElement item : items.getAsJsonArray("nodes")) {
                    lines.add(new Line(item.getAsJsonObject()));
                }
            }
            return lines;
        }
    }

    /** The cost of a cart: its total and its shipping, either null when not known. */
    public static final class Cost {
        private final JsonObject order;

        Cost(JsonObject order) {
            this.order = order;
        }

        public Money total() {
            JsonObject total = object(order, "totalPrice");
            return total == null ? null : new Money(total);
        }

        public Money shipping() {
            JsonObject shipping = object(order, "totalShippingPrice");
            return shipping == null ? null : new Money(shipping);
        }
    }

    /** An amount of money. */
    public static final class Money {
        private final JsonObject json;

        Money(JsonObject json) {
            this.json = json;
        }

        public String amount() {
            return text(json, "amount");
        }

        public String currencyCode() {
            return text(json, "currencyCode");
        }
    }

    /** A line of the cart: the product's title, the quantity and the variant's price. */
    public static final class Line {
        private final JsonObject json;

        Line(JsonObject json) {
            this.json = json;
        }

        public String title() {
            return text(json, "title");
        }

        public Integer quantity() {
            JsonElement quantity = json.get("quantity");
            return quantity == null || quantity.isJsonNull() ? null : quantity.getAsInt();
        }

        public Money price() {
            JsonObject price = object(object(json, "variant"), "price");
            return price == null ? null : new Money(price);
        }
    }
}
