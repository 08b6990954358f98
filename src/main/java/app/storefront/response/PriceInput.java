/*
 * Holds an optional min and max for a price filter and writes them out as an inline object
 * literal.
 */
package app.storefront.response;

import java.io.Serializable;

/** A price range of a product filter. */
public final class PriceInput implements Serializable {
    private Double min;
    private Double max;

    public PriceInput min(Double min) {
        this.min = min;
        return this;
    }

    public PriceInput max(Double max) {
        this.max = max;
        return this;
    }

    public void appendTo(StringBuilder builder) {
        // An unset bound prints as null, so with only min(10.0) set this appends
        // {min:10.0,max:null}.
        builder.append("{min:").append(min).append(",max:").append(max).append('}');
    }
}
