package app.storefront.response;

import java.util.Map;

/** The error of a failed call: the GraphQL errors the server sent, or a description of the failure. */
public final class JsonValue {
    private final String message;

    public JsonValue(String message) {
        this.message = message;
    }

    /** The errors of a GraphQL answer; the message is the first error's. */
    public JsonValue(y4.n_2 errors) {
        String first = errors.toString();
        for (y4.n_2 error : (y4.ArrayNode) errors) {
            if (error instanceof y4.q_2) {
                for (Map.Entry<String, y4.n_2> field : ((y4.q_2) error).t()) {
                    if (field.getKey().equals("message") && field.getValue() instanceof y4.ValueNode) {
                        first = ((y4.ValueNode) field.getValue()).asString();
                    }
                }
            }
            break;
        }
        this.message = first;
    }

    public String message() {
        return message;
    }
}
