package app.storefront.response;

/** A key that orders results. */
public interface SortKey {
}
