package app.storefront.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parsed from a y4.q_2 by key. Every key must match a case below, or the constructor throws U4.h.
 * A new field added to a query therefore needs a case here too.
 */
public final class MailingAddress extends U4.a_2<MailingAddress> implements Node {
    public MailingAddress(y4.q_2 jsonObject) {
        String fieldName;
        Object result;
        try {
            for (Map.Entry<String, y4.n_2> entry : jsonObject.t()) {
                String str = entry.getKey();
                // The switch matches on c(str), but values are stored under the original key str.
                // Getters such as getId look fields up by that key.
                fieldName = c(str);
                switch (fieldName) {
                    // "__typename" and "id" store their own value and use continue, so they skip
                    // the shared q.put after the switch.
                    case "__typename":
                        q.put(str, i(entry.getValue(), str));
                        continue;
                    case "address1":
                        y4.n_2 value1 = entry.getValue();
                        // A y4.p_2 value is stored as null rather than passed to i. The key is
                        // still recorded.
                        result = value1 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "address2":
                        y4.n_2 value2 = entry.getValue();
                        result = value2 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "city":
                        y4.n_2 value3 = entry.getValue();
                        result = value3 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "company":
                        y4.n_2 value4 = entry.getValue();
                        result = value4 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "country":
                        result = entry.getValue() instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "countryCode":
                        y4.n_2 value5 = entry.getValue();
                        result = value5 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "countryCodeV2":
                        y4.n_2 value6 = entry.getValue();
                        // This field is stored as a CountryCode converted from the text, not as
                        // the raw string that "countryCode" keeps.
                        result = value6 instanceof y4.p_2 ? null : CountryCode.fromString(i(entry.getValue(), str));
                        break;
                    case "firstName":
                        y4.n_2 value7 = entry.getValue();
                        result = value7 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "formatted":
                        // "formatted" has no y4.p_2 check, so its value always goes to d. Element
                        // order is kept in the list.
                        result = new ArrayList();
                        for (y4.n_2 jSONObjectElement : d(entry.getValue(), str)) {
                            ((List) result).add(i(jSONObjectElement, str));
                        }
                        break;
                    case "formattedArea":
                        y4.n_2 value8 = entry.getValue();
                        result = value8 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "id":
                        // The id is wrapped in U4.e_2; getId relies on this when it casts.
                        q.put(str, new U4.e_2(i(entry.getValue(), str)));
                        continue;
                    case "lastName":
                        y4.n_2 value9 = entry.getValue();
                        result = value9 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "latitude":
                        y4.n_2 value10 = entry.getValue();
                        // Latitude and longitude are read with f instead of i.
                        result = value10 instanceof y4.p_2 ? null : f(entry.getValue(), str);
                        break;
                    case "longitude":
                        y4.n_2 value11 = entry.getValue();
                        result = value11 instanceof y4.p_2 ? null : f(entry.getValue(), str);
                        break;
                    case "name":
                        y4.n_2 value12 = entry.getValue();
                        result = value12 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "phone":
                        y4.n_2 value13 = entry.getValue();
                        result = value13 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "province":
                        y4.n_2 value14 = entry.getValue();
                        result = value14 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "provinceCode":
                        y4.n_2 value15 = entry.getValue();
                        result = value15 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    case "zip":
                        y4.n_2 value16 = entry.getValue();
                        result = value16 instanceof y4.p_2 ? null : i(entry.getValue(), str);
                        break;
                    default:
                        // Unknown keys fail the whole parse instead of being ignored.
                        throw new U4.h(this, str, entry.getValue());
                }
                q.put(str, result);
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones, leaves the constructor unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public MailingAddress() {}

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

    @Override
    public final U4.e_2 getId() {
        return (U4.e_2) b("id");
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never fails, so the original throwable escapes as is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
