/*
 * Reads a product variant from JSON. read maps availability, prices, selected options, image,
 * weight, stock count, selling plan allocations, metafields and the parent product to Java values,
 * and other fields fall to super.read. Each getter casts what b returns under the same name.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A product variant. */
public final class ProductVariant extends U4.a_2<ProductVariant> implements Node {
    public ProductVariant(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "availableForSale":
                return e(value, key);
            case "price":
            case "compareAtPrice":
                // price and compareAtPrice share one MoneyValue mapping.
                return new MoneyValue(h(value, key));
            case "selectedOptions":
                return list(value, key, element -> new SelectedOption(h(element, key)));
            case "image":
                return new Image(h(value, key));
            case "weight":
                // weight is read by f and cast to Double in getWeight; weightUnit has no case here
                // and goes to super.read.
                return f(value, key);
            case "quantityAvailable":
                // quantityAvailable is read by g, and getQuantityAvailable casts it to Integer.
                return g(value, key);
            case "sellingPlanAllocations":
                return new ItemConnection<>(h(value, key), SellingPlanAllocation::new);
            case "metafields":
                return list(value, key, element -> new MetafieldRef(h(element, key)));
            case "product":
                // product builds a full Product from the nested object, so a variant can carry its
                // parent and, through the parent, more variants if the query selected them.
                return new Product(h(value, key));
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

    public Boolean getAvailableForSale() {
        return (Boolean) b("availableForSale");
    }

    public MoneyValue getPrice() {
        return (MoneyValue) b("price");
    }

    public MoneyValue getCompareAtPrice() {
        return (MoneyValue) b("compareAtPrice");
    }

    public java.util.List<SelectedOption> getSelectedOptions() {
        return (java.util.List<SelectedOption>) b("selectedOptions");
    }

    public Image getImage() {
        return (Image) b("image");
    }

    public Double getWeight() {
        return (Double) b("weight");
    }

    public String getWeightUnit() {
        return (String) b("weightUnit");
    }

    public ItemConnection<SellingPlanAllocation> getSellingPlanAllocations() {
        return (ItemConnection<SellingPlanAllocation>) b("sellingPlanAllocations");
    }

    public Integer getQuantityAvailable() {
        return (Integer) b("quantityAvailable");
    }

    public java.util.List<MetafieldRef> getMetafields() {
        return (java.util.List<MetafieldRef>) b("metafields");
    }

    public String getSku() {
        return (String) b("sku");
    }

    public Product getProduct() {
        return (Product) b("product");
    }
}
