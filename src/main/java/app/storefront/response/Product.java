/*
 * Reads a product from JSON. read turns the flags and tags, and the nested images, media, options,
 * variants, selling plan groups, metafields and collections, into Java objects; unlisted fields
 * fall to super.read. The typed getters cast what b returns under the same names, and j and m are
 * short aliases for the availability flag and the tags.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A product: the fields the plugin maps, its images, media, options, variants, selling plans and metafields. */
public final class Product extends U4.a_2<Product> implements MetafieldReference, Node {
    public Product(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "availableForSale":
            case "requiresSellingPlan":
                // availableForSale and requiresSellingPlan share the e mapping, and their getters
                // cast the result to Boolean.
                return e(value, key);
            case "tags":
                // Each tag element is read by i on its own, and getTags casts the whole result to
                // a list of strings.
                return list(value, key, element -> i(element, key));
            case "images":
                return new ImageConnection(h(value, key));
            case "media":
                // Media items are built through the Media::from factory rather than a constructor.
                return new ItemConnection<>(h(value, key), Media::from);
            case "options":
                return list(value, key, element -> new ProductOption(h(element, key)));
            case "variants":
                // variants, sellingPlanGroups and collections are connections, and the method
                // reference handed to ItemConnection builds each item.
                return new ItemConnection<>(h(value, key), ProductVariant::new);
            case "sellingPlanGroups":
                return new ItemConnection<>(h(value, key), SellingPlanGroup::new);
            case "metafields":
                return list(value, key, element -> new MetafieldRef(h(element, key)));
            case "collections":
                return new ItemConnection<>(h(value, key), CollectionNode::new);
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

    public String getVendor() {
        return (String) b("vendor");
    }

    public Object getProductType() {
        // productType and descriptionHtml come back as Object, with no cast.
        return b("productType");
    }

    public Object getDescriptionHtml() {
        return b("descriptionHtml");
    }

    public String getOnlineStoreUrl() {
        return (String) b("onlineStoreUrl");
    }

    public Boolean getAvailableForSale() {
        return (Boolean) b("availableForSale");
    }

    public Boolean getRequiresSellingPlan() {
        return (Boolean) b("requiresSellingPlan");
    }

    public java.util.List<String> getTags() {
        return (java.util.List<String>) b("tags");
    }

    public ImageConnection getImages() {
        return (ImageConnection) b("images");
    }

    public ItemConnection<Media> getMedia() {
        return (ItemConnection<Media>) b("media");
    }

    public java.util.List<ProductOption> getOptions() {
        return (java.util.List<ProductOption>) b("options");
    }

    public ItemConnection<ProductVariant> getVariants() {
        return (ItemConnection<ProductVariant>) b("variants");
    }

    public ItemConnection<SellingPlanGroup> getSellingPlanGroups() {
        return (ItemConnection<SellingPlanGroup>) b("sellingPlanGroups");
    }

    public java.util.List<MetafieldRef> getMetafields() {
        return (java.util.List<MetafieldRef>) b("metafields");
    }

    public ItemConnection<CollectionNode> getCollections() {
        return (ItemConnection<CollectionNode>) b("collections");
    }

    /** Whether the product is available for sale. */
    public Boolean j() {
        // j only forwards to getAvailableForSale, so both always return the same value.
        return getAvailableForSale();
    }

    /** The product's tags. */
    public java.util.List<String> m() {
        // m only forwards to getTags.
        return getTags();
    }
}
