package app.storefront.response;

/** The fields of a product's options. */
public interface OptionsConsumer {
}
