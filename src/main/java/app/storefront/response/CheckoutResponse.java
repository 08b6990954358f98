/*
 * Appends checkout field selections to a shared StringBuilder. Every method writes through b or
 * straight to the builder a and returns this, so calls chain and the text follows the call order.
 * A nested selection writes its name, opens a brace, lets the visitor write into a
 * FieldSelectionBuilder over the same builder, then closes the brace.
 */
package app.storefront.response;

/** The selection builder of a checkout and of its money values. */
public final class CheckoutResponse extends U4.g_2 {
    public CheckoutResponse(StringBuilder builder) {
        super(builder);
    }

    public CheckoutResponse(StringBuilder builder, int kind) {
        super(builder);
    }

    public CheckoutResponse createdAt() {
        b("createdAt");
        return this;
    }

    public CheckoutResponse currency() {
        b("currencyCode");
        return this;
    }

    public CheckoutResponse id() {
        b("id");
        return this;
    }

    public CheckoutResponse product(response.FieldVisitable fields) {
        b("product");
        // The brace comes right after the name b wrote, giving product{…}, so nothing may be
        // appended between them.
        a.append('{');
        fields.visitFields(new FieldSelectionBuilder(a));
        a.append('}');
        return this;
    }

    public CheckoutResponse sortBy(app.storefront.bridge.FieldGroup group, app.storefront.bridge.FieldOrder order) {
        // Any group other than PRIMARY, including null, gives updatedAt.
        b(group == app.storefront.bridge.FieldGroup.PRIMARY ? "createdAt" : "updatedAt");
        return this;
    }

    public CheckoutResponse status(app.storefront.bridge.Selection selection) {
        // Only BASIC gives status; DETAILED, SUMMARY and null all give statusUrl.
        b(selection == app.storefront.bridge.Selection.BASIC ? "status" : "statusUrl");
        return this;
    }

    public CheckoutResponse subtotal() {
        // Each money field is written with its amount and currency code as one string.
        b("subtotalPrice{amount currencyCode}");
        return this;
    }

    public CheckoutResponse taxes() {
        b("totalTax{amount currencyCode}");
        return this;
    }

    public CheckoutResponse totalPrice() {
        b("totalPrice{amount currencyCode}");
        return this;
    }

    public CheckoutResponse onMoney(response.FieldVisitable fields) {
        // This fragment reads the nested fields only for a MoneyV2 value; onPercentage does the
        // same for PricingPercentageValue.
        b("...on MoneyV2");
        a.append('{');
        fields.visitFields(new FieldSelectionBuilder(a));
        a.append('}');
        return this;
    }

    public CheckoutResponse onPercentage(response.FieldVisitable fields) {
        b("...on PricingPercentageValue");
        a.append('{');
        fields.visitFields(new FieldSelectionBuilder(a));
        a.append('}');
        return this;
    }
}
