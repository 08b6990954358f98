package app.storefront.response;

/** The fields of a product's variants. */
public interface VariantsConsumer {
    void accept(UserErrorFields fields);
}
