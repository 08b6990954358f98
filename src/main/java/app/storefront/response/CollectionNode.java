package app.storefront.response;

/** A collection: its summary fields and its products. */
public final class CollectionNode extends U4.a_2<CollectionNode> implements Node {
    public CollectionNode(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "image":
                return new Image(h(value, key));
            case "products":
                return new ProductConnection(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public U4.e_2 getId() {
        return (U4.e_2) b("id");
    }

    public String getTitle() {
        return (String) b("title");
    }

    public String getHandle() {
        return (String) b("handle");
    }

    public Image getImage() {
        return (Image) b("image");
    }

    /** The collection's products. */
    public ProductConnection j() {
        return (ProductConnection) b("products");
    }
}
