package app.storefront.response;

/** A fulfillment of an order. */
public final class Fulfillment extends U4.a_2<Fulfillment> {
    public Fulfillment(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "trackingInfo":
                return list(value, key, element -> new TrackingInfo(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    public java.util.List<TrackingInfo> getTrackingInfo() {
        return (java.util.List<TrackingInfo>) b("trackingInfo");
    }
}
