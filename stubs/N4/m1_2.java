// Stand-in for the storefront API client's generated schema: the kinds of product filter.
package N4;

public enum m1_2 {
    BOOLEAN, LIST, PRICE_RANGE, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static m1_2 fromString(String value) {
        return app.storefront.response.EnumValues.parse(m1_2.class, value);
    }
}
