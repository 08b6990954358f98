/*
 * Appends customer and address field names to a shared StringBuilder through b. Every method
 * returns this, so calls chain and the selection follows the call order. The same builder serves
 * both the customer and the address selection, so the caller decides which fields fit. Both
 * constructors pass the caller's builder to the parent.
 */
package app.storefront.response;

/** The selection builder of a customer and of a mailing address; the recipient fields are the address's name and phone. */
public final class CustomerAddressQuery extends U4.g_2 {
    public CustomerAddressQuery(StringBuilder builder) {
        super(builder);
    }

    public CustomerAddressQuery(StringBuilder builder, int kind) {
        super(builder);
    }

    public CustomerAddressQuery address1() {
        b("address1");
        return this;
    }

    public CustomerAddressQuery address2() {
        b("address2");
        return this;
    }

    public CustomerAddressQuery city() {
        b("city");
        return this;
    }

    public CustomerAddressQuery company() {
        b("company");
        return this;
    }

    public CustomerAddressQuery country() {
        b("country");
        return this;
    }

    public CustomerAddressQuery countryCode() {
        // The no-argument form writes countryCode, while the overload writes countryCodeV2 for any
        // format, null included.
        b("countryCode");
        return this;
    }

    public CustomerAddressQuery countryCode(app.storefront.bridge.AddressFormat format) {
        b("countryCodeV2");
        return this;
    }

    public CustomerAddressQuery email() {
        b("email");
        return this;
    }

    public CustomerAddressQuery firstName() {
        b("firstName");
        return this;
    }

    public CustomerAddressQuery formatted(app.storefront.bridge.Selection selection) {
        // Only DETAILED adds the name and company flags; BASIC, SUMMARY and null all give plain
        // formatted.
        b(selection == app.storefront.bridge.Selection.DETAILED ? "formatted(withName:true,withCompany:true)" : "formatted");
        return this;
    }

    public CustomerAddressQuery id() {
        b("id");
        return this;
    }

    public CustomerAddressQuery lastName() {
        b("lastName");
        return this;
    }

    public CustomerAddressQuery phone() {
        b("phone");
        return this;
    }

    public CustomerAddressQuery province() {
        b("province");
        return this;
    }

    public CustomerAddressQuery provinceCode() {
        b("provinceCode");
        return this;
    }

    public CustomerAddressQuery recipientFirstName() {
        // The three recipient methods write the same names as firstName, lastName and phone, so
        // calling both forms selects that field twice.
        b("firstName");
        return this;
    }

    public CustomerAddressQuery recipientLastName() {
        b("lastName");
        return this;
    }

    public CustomerAddressQuery recipientPhone() {
        b("phone");
        return this;
    }

    public CustomerAddressQuery zip() {
        b("zip");
        return this;
    }

    public CustomerAddressQuery acceptsMarketing() {
        b("acceptsMarketing");
        return this;
    }

    public CustomerAddressQuery tags() {
        b("tags");
        return this;
    }
}
