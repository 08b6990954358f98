// Stand-in for the storefront API client's generated schema: a customer input, to create a customer (with
// email and password) or to change one; appendTo writes the fields that were set to a value.
package N4;

import app.storefront.response.MutationInput;
import java.util.LinkedHashMap;
import java.util.Map;

public final class O0_2 implements MutationInput {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public O0_2() {
    }

    public O0_2(String email, String password) {
        fields.put("email", email);
        fields.put("password", password);
    }

    public O0_2 b(Boolean acceptsMarketing) {
        fields.put("acceptsMarketing", acceptsMarketing);
        return this;
    }

    public O0_2 c(Boolean acceptsMarketing) {
        return b(acceptsMarketing);
    }

    public O0_2 d(String firstName) {
        fields.put("firstName", firstName);
        return this;
    }

    public O0_2 e(String firstName) {
        return d(firstName);
    }

    public O0_2 f(String lastName) {
        fields.put("lastName", lastName);
        return this;
    }

    public O0_2 g(String lastName) {
        return f(lastName);
    }

    public O0_2 h(String phone) {
        fields.put("phone", phone);
        return this;
    }

    @Override
    public void appendTo(StringBuilder builder) {
        H1_2.appendFields(builder, fields);
    }
}
