/*
 * Reads the payload shared by customer mutations. During parsing, customerAddress becomes a
 * MailingAddress, customer becomes a Customer, and each customerUserErrors element becomes a
 * CustomerUserError. Other fields fall to the superclass. get and getField return the same stored
 * value by response key, and j casts the errors back to a typed list.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * The payload of a customer mutation: the customer or address it changed, and the customer user errors that
 * refused it.
 */
public final class MutationPayload extends U4.a_2<MutationPayload> {
    public MutationPayload(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "customerAddress":
                return new MailingAddress(h(value, key));
            case "customer":
                return new Customer(h(value, key));
            case "customerUserErrors":
                // Each array element is its own object and becomes one CustomerUserError.
                return list(value, key, element -> new CustomerUserError(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }

    /** The value stored under the response key. */
    public Object getField(String key) {
        return b(key);
    }

    /** The customer user errors. */
    @SuppressWarnings("unchecked")
    public List<CustomerUserError> j() {
        return (List<CustomerUserError>) b("customerUserErrors");
    }
}
