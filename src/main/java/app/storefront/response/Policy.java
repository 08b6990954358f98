package app.storefront.response;

/** A shop policy: title, body and url. */
public final class Policy extends U4.a_2<Policy> {
    public Policy(y4.q_2 fields) {
        parse(fields);
    }

    public Object getTitle() {
        return (Object) b("title");
    }

    public Object getBody() {
        return (Object) b("body");
    }

    public Object getUrl() {
        return (Object) b("url");
    }
}
