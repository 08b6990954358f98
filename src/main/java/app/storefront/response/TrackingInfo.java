package app.storefront.response;

/** The tracking of a fulfillment. */
public final class TrackingInfo extends U4.a_2<TrackingInfo> {
    public TrackingInfo(y4.q_2 fields) {
        parse(fields);
    }

    public String getUrl() {
        return (String) b("url");
    }
}
