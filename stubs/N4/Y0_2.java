// Stand-in for the storefront API client's generated schema: a delivery address preference of a cart's
// buyer, a customer address id.
package N4;

public final class Y0_2 {
    private U4.e_2 customerAddressId;

    public Y0_2 b(U4.e_2 customerAddressId) {
        this.customerAddressId = customerAddressId;
        return this;
    }

    public void appendTo(StringBuilder builder) {
        builder.append("{customerAddressId:");
        U4.g_2.a(builder, String.valueOf(customerAddressId));
        builder.append('}');
    }
}
