/*
 * Parses a country, mapping isoCode through CountryCode and turning currency into a Currency.
 * getIsoCode and getCurrency depend on read having stored those types.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A country the shop sells to, with its currency. */
public final class Country extends U4.a_2<Country> {
    public Country(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "isoCode":
                // A code missing from the enum becomes UNKNOWN_VALUE instead of failing the parse.
                return CountryCode.fromString(i(value, key));
            case "currency":
                return new Currency(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public CountryCode getIsoCode() {
        return (CountryCode) b("isoCode");
    }

    public String getName() {
        return (String) b("name");
    }

    public Currency getCurrency() {
        return (Currency) b("currency");
    }
}
