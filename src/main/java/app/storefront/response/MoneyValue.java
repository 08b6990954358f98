/*
 * Reads an amount of money; amount and currencyCode come back as strings.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** An amount of money: a decimal amount and the currency code. */
public final class MoneyValue extends U4.a_2<MoneyValue> {
    public MoneyValue(JsonObject fields) {
        parse(fields);
    }

    public String getAmount() {
        // The amount stays text; convert it, for example with BigDecimal, before any arithmetic.
        return (String) b("amount");
    }

    public String getCurrencyCode() {
        return (String) b("currencyCode");
    }
}
