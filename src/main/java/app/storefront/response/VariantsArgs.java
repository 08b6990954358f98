package app.storefront.response;

/** The arguments of a product's variants. */
public interface VariantsArgs {
    void accept(LimitQuery arguments);
}
