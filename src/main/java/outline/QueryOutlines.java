/*
 * Static-only holder of query selections shared by several builders.
 */
package outline;

import java.util.Objects;

/** Selections that recur across the query builders. */
public final class QueryOutlines {
    private QueryOutlines() {
    }

    /**
     * Selects the amount and currency code of a money value on the builder. The names are those of the
     * builder in the caller, for the message when one is missing.
     */
    public static void selectAmountWithCurrency(U4.g_2 money, String name, Object amountOwner, String amountName,
            Object currencyOwner, String currencyName) {
        // Each check throws NullPointerException with the matching name as its message, and all
        // three run before b is called, so a null leaves the money builder unchanged.
        Objects.requireNonNull(money, name);
        Objects.requireNonNull(amountOwner, amountName);
        Objects.requireNonNull(currencyOwner, currencyName);
        money.b("amount");
        money.b("currencyCode");
    }
}
