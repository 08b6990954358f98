package app.storefront.response;

/** An edge of an image connection. */
public final class ImageEdge extends U4.a_2<ImageEdge> {
    public ImageEdge(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        return field.equals("node") ? new Image(h(value, key)) : super.read(field, value, key);
    }

    public Image getNode() {
        return (Image) b("node");
    }
}
