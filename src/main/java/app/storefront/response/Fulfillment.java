/*
 * Reads an order fulfillment, turning its trackingInfo array into a list of TrackingInfo objects
 * while other fields take the superclass's reading.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A fulfillment of an order. */
public final class Fulfillment extends U4.a_2<Fulfillment> {
    public Fulfillment(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "trackingInfo":
                // Each array element is read as its own JSON object and wrapped in a TrackingInfo.
                return list(value, key, element -> new TrackingInfo(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    public java.util.List<TrackingInfo> getTrackingInfo() {
        return (java.util.List<TrackingInfo>) b("trackingInfo");
    }
}
