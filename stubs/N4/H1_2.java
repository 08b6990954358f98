// Stand-in for the storefront API client's generated schema: a mailing address input; appendTo writes the
// fields that were set to a value (a null leaves the field out, as an optional input does).
package N4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class H1_2 {
    private final Map<String, String> fields = new LinkedHashMap<>();

    private H1_2 set(String field, String value) {
        fields.put(field, value);
        return this;
    }

    public H1_2 b(String address1) {
        return set("address1", address1);
    }

    public H1_2 c(String address2) {
        return set("address2", address2);
    }

    public H1_2 d(String city) {
        return set("city", city);
    }

    public H1_2 e(String company) {
        return set("company", company);
    }

    public H1_2 f(String country) {
        return set("country", country);
    }

    public H1_2 g(String firstName) {
        return set("firstName", firstName);
    }

    public H1_2 h(String lastName) {
        return set("lastName", lastName);
    }

    public H1_2 i(String phone) {
        return set("phone", phone);
    }

    public H1_2 j(String province) {
        return set("province", province);
    }

    public H1_2 k(String zip) {
        return set("zip", zip);
    }

    public void appendTo(StringBuilder builder) {
        appendFields(builder, fields);
    }

    static void appendFields(StringBuilder builder, Map<String, ?> fields) {
        builder.append('{');
        String separator = "";
        for (Map.Entry<String, ?> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value == null) {
                continue;
            }
            builder.append(separator).append(field.getKey()).append(':');
            if (value instanceof Boolean) {
                builder.append(value);
            } else {
                U4.g_2.a(builder, value.toString());
            }
            separator = ",";
        }
        builder.append('}');
    }
}
