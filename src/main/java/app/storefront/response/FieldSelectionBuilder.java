/*
 * Appends query field selections to a shared StringBuilder, one chainable method per field, each
 * returning this. Plain fields only call b with the field name; object fields then append '{',
 * hand the same buffer this.a to a nested builder such as OrderQuery, StorefrontQueryBuilder or
 * CheckoutResponse, let it add the inner fields, and append '}'. The brace appends must come
 * before and after the nested calls, so the inner fields land inside that field's selection.
 */
package app.storefront.response;

import app.storefront.bridge.PricingDefinitions;
import app.storefront.bridge.QuerySelectionVisitor;
import app.storefront.bridge.SelectionDefinitions;

public final class FieldSelectionBuilder extends U4.g_2 {
    public FieldSelectionBuilder(StringBuilder sb2) {
        super(sb2);
    }

    /**
     * Scalar field: only the name is written, with no braces.
     */
    public final FieldSelectionBuilder allocationMethod() {
        b("allocationMethod");
        return this;
    }

    public final FieldSelectionBuilder amount() {
        b("amount");
        return this;
    }

    public final FieldSelectionBuilder applicable() {
        b("applicable");
        return this;
    }

    /**
     * Writes isoCode, name and currency inside the braces, the same inner selection that country
     * uses.
     */
    public final FieldSelectionBuilder availableCountries() {
        b("availableCountries");
        this.a.append('{');
        OrderQuery orderQuery = new OrderQuery(this.a);
        orderQuery.isoCode();
        orderQuery.name();
        orderQuery.currency(SelectionDefinitions.CURRENCY);
        this.a.append('}');
        return this;
    }

    public final FieldSelectionBuilder code() {
        b("code");
        return this;
    }

    /**
     * Same output as availableCountries apart from the field name.
     */
    public final FieldSelectionBuilder country() {
        b("country");
        this.a.append('{');
        OrderQuery orderQuery = new OrderQuery(this.a);
        orderQuery.isoCode();
        orderQuery.name();
        orderQuery.currency(SelectionDefinitions.CURRENCY);
        this.a.append('}');
        return this;
    }

    public final FieldSelectionBuilder currencyCode() {
        b("currencyCode");
        return this;
    }

    /**
     * Selects accessToken and expiresAt inside the braces.
     */
    public final FieldSelectionBuilder customerAccessToken() {
        b("customerAccessToken");
        this.a.append('{');
        StorefrontQueryBuilder storefrontQueryBuilder = new StorefrontQueryBuilder(this.a);
        storefrontQueryBuilder.accessToken();
        storefrontQueryBuilder.expiresAt();
        this.a.append('}');
        return this;
    }

    public final FieldSelectionBuilder customerAddress() {
        // The selection inside customerAddress is always decided by
        // QuerySelectionVisitor.SELECTOR_0, not by the caller.
        QuerySelectionVisitor querySelectionVisitor = QuerySelectionVisitor.Companion.getSELECTOR_0();
        b("customerAddress");
        this.a.append('{');
        querySelectionVisitor.selectAddressFields(new CustomerAddressQuery(this.a, 2));
        this.a.append('}');
        return this;
    }

    /**
     * Selects code, field and message inside the braces.
     */
    public final FieldSelectionBuilder customerUserErrors() {
        b("customerUserErrors");
        this.a.append('{');
        StorefrontQueryBuilder storefrontQueryBuilder = new StorefrontQueryBuilder(this.a);
        storefrontQueryBuilder.code();
        storefrontQueryBuilder.field();
        storefrontQueryBuilder.message();
        this.a.append('}');
        return this;
    }

    /**
     * Writes the same field name as customerUserErrors but without code; the key in the response
     * is still customerUserErrors.
     */
    public final FieldSelectionBuilder customerUserErrorsBasic() {
        b("customerUserErrors");
        this.a.append('{');
        StorefrontQueryBuilder storefrontQueryBuilder = new StorefrontQueryBuilder(this.a);
        storefrontQueryBuilder.field();
        storefrontQueryBuilder.message();
        this.a.append('}');
        return this;
    }

    /**
     * Inside edges only node is selected, through QueryArgs.
     */
    public final FieldSelectionBuilder edges() {
        b("edges");
        this.a.append('{');
        new QueryArgs(this.a).node();
        this.a.append('}');
        return this;
    }

    public final FieldSelectionBuilder id() {
        b("id");
        return this;
    }

    public final FieldSelectionBuilder name() {
        b("name");
        return this;
    }

    /**
     * The caller chooses the inner fields: the callback receives a CheckoutResponse on the same
     * buffer, between the braces.
     */
    public final FieldSelectionBuilder nodes(ResultCallback callback) {
        b("nodes");
        this.a.append('{');
        callback.onResult(new CheckoutResponse(this.a, 4));
        this.a.append('}');
        return this;
    }

    public final FieldSelectionBuilder title() {
        b("title");
        return this;
    }

    public final FieldSelectionBuilder url() {
        b("url");
        return this;
    }

    public final FieldSelectionBuilder value() {
        b("value");
        return this;
    }

    /**
     * Writes value with an inner selection built by onMoney with SelectionDefinitions.MONEY and
     * then onPercentage with PricingDefinitions.PERCENTAGE.
     */
    public final FieldSelectionBuilder moneyValue() {
        b("value");
        this.a.append('{');
        CheckoutResponse checkoutResponse = new CheckoutResponse(this.a, 6);
        checkoutResponse.onMoney(SelectionDefinitions.MONEY);
        checkoutResponse.onPercentage(PricingDefinitions.PERCENTAGE);
        this.a.append('}');
        return this;
    }

    /**
     * Also writes the field "value", with the same shape and definitions as moneyValue.
     */
    public final FieldSelectionBuilder compareAtMoneyValue() {
        b("value");
        this.a.append('{');
        CheckoutResponse checkoutResponse = new CheckoutResponse(this.a, 6);
        checkoutResponse.onMoney(SelectionDefinitions.MONEY);
        checkoutResponse.onPercentage(PricingDefinitions.PERCENTAGE);
        this.a.append('}');
        return this;
    }

    /** nodes, each with the product fields given. */
    public final FieldSelectionBuilder nodes(N4.U0_2 fields) {
        // Writes the same field name as nodes(ResultCallback), but fills the braces by calling c
        // on fields with an N4.L0_2 over this.a.
        b("nodes");
        this.a.append('{');
        fields.c(new N4.L0_2(this.a));
        this.a.append('}');
        return this;
    }
}
