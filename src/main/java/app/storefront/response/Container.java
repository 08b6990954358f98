package app.storefront.response;

/** An object that holds metafields. */
public interface Container {
}
