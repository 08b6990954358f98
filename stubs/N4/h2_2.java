// Stand-in for the storefront API client's generated schema: the mutation root's selection builder.
package N4;

import app.storefront.bridge.CartCreateArguments;
import app.storefront.bridge.CartFields;
import app.storefront.response.StorefrontQueryBuilder;

/**
 * Appends fields of the mutation root to the shared StringBuilder as GraphQL text, each with its
 * arguments and a fixed selection of the result and its user errors; e is the only one that takes
 * its cart fields from the caller. A null address is replaced by a new H1_2 before it is written.
 */
public final class h2_2 extends U4.g_2 {
    static final String ADDRESS_FIELDS = "id address1 address2 city company country countryCodeV2 firstName"
            + " lastName phone province provinceCode zip";
    static final String CUSTOMER_USER_ERRORS = "customerUserErrors{code field message}";

    public h2_2(StringBuilder builder) {
        super(builder);
    }

    /** cartCreate(input): the cart with the fields given, and the user errors. */
    public h2_2 e(CartCreateArguments arguments, CartFields fields) {
        b("cartCreate");
        a.append("(input:");
        arguments.getInput().appendTo(a);
        a.append("){cart{");
        fields.accept(new StorefrontQueryBuilder(a));
        a.append("} userErrors{code field message}}");
        return this;
    }

    /** customerAccessTokenRenew(customerAccessToken). */
    public h2_2 g(String customerAccessToken) {
        b("customerAccessTokenRenew");
        a.append("(customerAccessToken:");
        a(a, customerAccessToken);
        a.append("){customerAccessToken{accessToken expiresAt} userErrors{field message}}");
        return this;
    }

    /** customerAddressCreate(customerAccessToken, address). */
    public h2_2 h(String customerAccessToken, H1_2 address) {
        b("customerAddressCreate");
        a.append("(customerAccessToken:");
        a(a, customerAccessToken);
        a.append(",address:");
        (address == null ? new H1_2() : address).appendTo(a);
        a.append("){customerAddress{" + ADDRESS_FIELDS + "} " + CUSTOMER_USER_ERRORS + "}");
        return this;
    }

    /** customerAddressDelete(id, customerAccessToken). */
    public h2_2 i(U4.e_2 id, String customerAccessToken) {
        b("customerAddressDelete");
        a.append("(id:");
        a(a, id.toString());
        a.append(",customerAccessToken:");
        a(a, customerAccessToken);
        a.append("){deletedCustomerAddressId " + CUSTOMER_USER_ERRORS + "}");
        return this;
    }

    /** customerAddressUpdate(customerAccessToken, id, address). */
    public h2_2 j(String customerAccessToken, U4.e_2 id, H1_2 address) {
        b("customerAddressUpdate");
        a.append("(customerAccessToken:");
        a(a, customerAccessToken);
        a.append(",id:");
        a(a, id.toString());
        a.append(",address:");
        (address == null ? new H1_2() : address).appendTo(a);
        a.append("){customerAddress{" + ADDRESS_FIELDS + "} " + CUSTOMER_USER_ERRORS + "}");
        return this;
    }

    /** customerDefaultAddressUpdate(customerAccessToken, addressId). */
    public h2_2 l(String customerAccessToken, U4.e_2 addressId) {
        b("customerDefaultAddressUpdate");
        a.append("(customerAccessToken:");
        a(a, customerAccessToken);
        a.append(",addressId:");
        a(a, addressId.toString());
        a.append("){customer{id defaultAddress{id}} " + CUSTOMER_USER_ERRORS + "}");
        return this;
    }

    /** customerAccessTokenCreate(input). */
    public h2_2 customerAccessTokenCreate(E0_2 input) {
        b("customerAccessTokenCreate");
        a.append("(input:");
        input.appendTo(a);
        a.append("){customerAccessToken{accessToken expiresAt} " + CUSTOMER_USER_ERRORS + "}");
        return this;
    }
}
