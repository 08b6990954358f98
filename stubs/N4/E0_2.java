// Stand-in for the storefront API client's generated schema: the input of customerAccessTokenCreate.
package N4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class E0_2 {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public E0_2(String email, String password) {
        fields.put("email", email);
        fields.put("password", password);
    }

    public void appendTo(StringBuilder builder) {
        H1_2.appendFields(builder, fields);
    }
}
