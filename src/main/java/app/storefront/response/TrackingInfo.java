/*
 * Parses a fulfillment's tracking fields on construction; getUrl casts the result of b("url") to
 * String.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** The tracking of a fulfillment. */
public final class TrackingInfo extends U4.a_2<TrackingInfo> {
    public TrackingInfo(JsonObject fields) {
        parse(fields);
    }

    public String getUrl() {
        return (String) b("url");
    }
}
