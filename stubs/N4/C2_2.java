// Stand-in for the storefront API client's generated schema: the sort keys of a collection's products.
package N4;

public enum C2_2 {
    BEST_SELLING, COLLECTION_DEFAULT, CREATED, ID, MANUAL, PRICE, RELEVANCE, TITLE, UNKNOWN_VALUE
}
