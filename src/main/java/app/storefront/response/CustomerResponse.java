/*
 * Reads the mutation root of a storefront response and gives each known mutation's JSON object its
 * payload type. The constructor hands the whole object to the superclass's parse. For each field
 * it recognises by name, read supplies the typed value. The accessors cast the value stored under
 * a mutation's name, so each expects the document to have run that mutation.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The mutation root of a response: the payload of the mutation the document ran. */
public final class CustomerResponse extends U4.a_2<CustomerResponse> {
    public CustomerResponse(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        // The switch is on the field name; the key is only passed along to the nested reads.
        switch (field) {
            case "cartCreate":
                return new CartCreatePayload(h(value, key));
            case "customerAccessTokenCreate":
                return new CustomerAccessTokenCreatePayload(h(value, key));
            case "customerAccessTokenRenew":
                return new CustomerAccessTokenPayload(h(value, key));
            // These seven customer mutations share MutationPayload, so all of them get its
            // customer, address and user-error reading.
            case "customerCreate":
            case "customerAddressCreate":
            case "customerAddressUpdate":
            case "customerUpdate":
            case "customerAddressDelete":
            case "customerDefaultAddressUpdate":
            case "customerRecover":
                return new MutationPayload(h(value, key));
            // Any other field takes the superclass's reading.
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }

    /** The result of customerCreate. */
    public MutationPayload customerPayload() {
        return (MutationPayload) b("customerCreate");
    }

    /** The result of cartCreate. */
    public CartCreatePayload j() {
        return (CartCreatePayload) b("cartCreate");
    }

    /** The result of customerAccessTokenCreate. */
    public CustomerAccessTokenCreatePayload k() {
        return (CustomerAccessTokenCreatePayload) b("customerAccessTokenCreate");
    }

    /** The result of customerAccessTokenRenew. */
    public CustomerAccessTokenPayload l() {
        return (CustomerAccessTokenPayload) b("customerAccessTokenRenew");
    }

    /** The result of customerCreate. */
    public MutationPayload m() {
        return customerPayload();
    }
}
