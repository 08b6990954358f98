/*
 * Writes customer mutations into the given StringBuilder, each with its arguments and a fixed
 * selection of results; each method returns this, so several can be chained.
 */
package app.storefront.response;

/** The readable mutation-root builder. */
public final class MutationBuilder extends U4.g_2 {
    public MutationBuilder(StringBuilder builder) {
        super(builder);
    }

    public MutationBuilder applyInput(MutationInput input) {
        b("customerCreate");
        a.append("(input:");
        input.appendTo(a);
        // The selection asks for the customer id and each error's code, field and message, which
        // MutationPayload and CustomerUserError read back.
        a.append("){customer{id} customerUserErrors{code field message}}");
        return this;
    }

    public MutationBuilder applyKeyedInput(String customerAccessToken, MutationInput customer) {
        b("customerUpdate");
        a.append("(customerAccessToken:");
        a(a, customerAccessToken);
        a.append(",customer:");
        customer.appendTo(a);
        a.append("){customer{id} customerUserErrors{code field message}}");
        return this;
    }

    public MutationBuilder value(String email) {
        b("customerRecover");
        a.append("(email:");
        a(a, email);
        a.append("){customerUserErrors{code field message}}");
        return this;
    }
}
