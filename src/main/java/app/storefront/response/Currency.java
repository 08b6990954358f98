/*
 * Parses a currency at construction. All three fields use the default read, and the getters cast
 * them to String.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A currency: ISO code, name and symbol. */
public final class Currency extends U4.a_2<Currency> {
    public Currency(JsonObject fields) {
        parse(fields);
    }

    public String getIsoCode() {
        return (String) b("isoCode");
    }

    public String getName() {
        return (String) b("name");
    }

    public String getSymbol() {
        return (String) b("symbol");
    }
}
