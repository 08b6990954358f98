/*
 * Collects buyer fields through chained setters and writes them as an input object literal. Each
 * setter returns this, so calls chain. appendTo reads the fields as they are at the moment it is
 * called and leaves out any that are null.
 */
package app.storefront.response;

import java.io.Serializable;
import java.util.List;

/** The buyer of a cart input: email, customer access token and delivery address preferences. */
public final class BuyerIdentity implements Serializable {
    private String email;
    private String customerAccessToken;
    private List<N4.Y0_2> deliveryAddressPreferences;

    public BuyerIdentity setEmail(String email) {
        this.email = email;
        return this;
    }

    public BuyerIdentity setCustomerAccessToken(String customerAccessToken) {
        this.customerAccessToken = customerAccessToken;
        return this;
    }

    public BuyerIdentity setDeliveryAddressPreferences(List<N4.Y0_2> deliveryAddressPreferences) {
        this.deliveryAddressPreferences = deliveryAddressPreferences;
        return this;
    }

    public void appendTo(StringBuilder builder) {
        // The separator starts empty and becomes a comma after the first field written, so commas
        // appear only between fields, as in {email:…,customerAccessToken:…}.
        String separator = "";
        builder.append('{');
        if (email != null) {
            builder.append("email:");
            // String values go through U4.g_2.a rather than being appended as they are.
            U4.g_2.a(builder, email);
            separator = ",";
        }
        if (customerAccessToken != null) {
            builder.append(separator).append("customerAccessToken:");
            U4.g_2.a(builder, customerAccessToken);
            separator = ",";
        }
        // An empty preference list is still written, as deliveryAddressPreferences:[].
        if (deliveryAddressPreferences != null) {
            builder.append(separator).append("deliveryAddressPreferences:[");
            // itemSeparator does for list items what separator does for fields, so the first
            // preference has no leading comma.
            String itemSeparator = "";
            for (N4.Y0_2 preference : deliveryAddressPreferences) {
                builder.append(itemSeparator);
                preference.appendTo(builder);
                itemSeparator = ",";
            }
            builder.append(']');
        }
        // With every field null, the output is {}.
        builder.append('}');
    }
}
