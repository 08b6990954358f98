package app.storefront.response;

/** A currency: ISO code, name and symbol. */
public final class Currency extends U4.a_2<Currency> {
    public Currency(y4.q_2 fields) {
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
