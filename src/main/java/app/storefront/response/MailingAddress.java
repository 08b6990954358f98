/*
 * Turns one address JSON object into a MailingAddress by storing a parsed value per key in q, then
 * exposes those values through typed getters and getId from Node. Most text keys share one rule: a
 * JsonNull becomes a stored null, anything else goes through i. Some keys differ: id is wrapped in
 * U4.e_2, countryCodeV2 becomes a CountryCode, latitude and longitude go through f, and formatted
 * becomes a list. The loop covers only the keys the JSON holds, so a key absent from the response
 * is never stored.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parsed from a JsonObject by key. Every key must match a case below, or the constructor throws U4.h.
 * A new field added to a query therefore needs a case here too.
 */
public final class MailingAddress extends U4.a_2<MailingAddress> implements Node {
    public MailingAddress(JsonObject jsonObject) {
        String fieldName;
        Object result;
        try {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String str = entry.getKey();
                fieldName = c(str);
                // __typename and id put their values directly and continue; every other case sets
                // result and breaks to the single put after the switch, which lets the nullable
                // cases share one pattern.
                switch (fieldName) {
                    case "__typename":
                        // __typename has no JsonNull check and always goes through i.
                        q.put(str, i(entry.getValue(), str));
                        continue;
                    case "address1":
                        JsonElement value1 = entry.getValue();
                        // A JsonNull value is stored as null rather than passed to i. The key is
                        // still recorded.
                        result = value1 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "address2":
                        JsonElement value2 = entry.getValue();
                        result = value2 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "city":
                        JsonElement value3 = entry.getValue();
                        result = value3 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "company":
                        JsonElement value4 = entry.getValue();
                        result = value4 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "country":
                        // Same rule as the other text keys, written without a local variable.
                        result = entry.getValue() instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "countryCode":
                        JsonElement value5 = entry.getValue();
                        result = value5 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "countryCodeV2":
                        JsonElement value6 = entry.getValue();
                        // The JsonNull check runs before fromString, so a stored null here means
                        // JSON null; text that CountryCode does not know is left to fromString to
                        // map.
                        result = value6 instanceof JsonNull ? null : CountryCode.fromString(i(entry.getValue(), str));
                        break;
                    case "firstName":
                        JsonElement value7 = entry.getValue();
                        result = value7 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "formatted":
                        // "formatted" has no JsonNull check, so its value always goes to d. Element
                        // order is kept in the list.
                        result = new ArrayList();
                        for (JsonElement jSONObjectElement : d(entry.getValue(), str)) {
                            ((List) result).add(i(jSONObjectElement, str));
                        }
                        break;
                    case "formattedArea":
                        JsonElement value8 = entry.getValue();
                        result = value8 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "id":
                        // id has no JsonNull check and is always wrapped, so the stored value is a
                        // U4.e_2 whenever the key is present.
                        q.put(str, new U4.e_2(i(entry.getValue(), str)));
                        continue;
                    case "lastName":
                        JsonElement value9 = entry.getValue();
                        result = value9 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "latitude":
                        JsonElement value10 = entry.getValue();
                        // Coordinates go through f instead of i; a JSON null coordinate is stored
                        // as null, not as zero.
                        result = value10 instanceof JsonNull ? null : f(entry.getValue(), str);
                        break;
                    case "longitude":
                        JsonElement value11 = entry.getValue();
                        result = value11 instanceof JsonNull ? null : f(entry.getValue(), str);
                        break;
                    case "name":
                        JsonElement value12 = entry.getValue();
                        result = value12 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "phone":
                        JsonElement value13 = entry.getValue();
                        result = value13 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "province":
                        JsonElement value14 = entry.getValue();
                        result = value14 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "provinceCode":
                        JsonElement value15 = entry.getValue();
                        result = value15 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    case "zip":
                        JsonElement value16 = entry.getValue();
                        result = value16 instanceof JsonNull ? null : i(entry.getValue(), str);
                        break;
                    default:
                        throw new U4.h(this, str, entry.getValue());
                }
                q.put(str, result);
            }
        } catch (Throwable thrown) {
            // Failures from i, f, d or CountryCode.fromString, and U4.h for unknown keys, all
            // propagate as the same throwable.
            throw sneakyThrow(thrown);
        }
    }

    public MailingAddress() {}

    /**
     * Each getter casts the stored value for its key; the casts match what the constructor stores,
     * String for the text keys.
     */
    public final String getCity() {
        return (String) b("city");
    }

    public final String getProvince() {
        return (String) b("province");
    }

    public final String getProvinceCode() {
        return (String) b("provinceCode");
    }

    public final String getZip() {
        return (String) b("zip");
    }

    public final String getCountry() {
        return (String) b("country");
    }

    /**
     * Unlike the other getters this returns the enum value built by CountryCode.fromString at
     * parse time.
     */
    public final CountryCode getCountryCodeV2() {
        return (CountryCode) b("countryCodeV2");
    }

    public final String getFirstName() {
        return (String) b("firstName");
    }

    public final String getLastName() {
        return (String) b("lastName");
    }

    public final String getCompany() {
        return (String) b("company");
    }

    public final String getPhone() {
        return (String) b("phone");
    }

    public final String getAddress1() {
        return (String) b("address1");
    }

    public final String getAddress2() {
        return (String) b("address2");
    }

    /**
     * Satisfies Node; the cast matches the U4.e_2 that the id case stores.
     */
    @Override
    public final U4.e_2 getId() {
        return (U4.e_2) b("id");
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
