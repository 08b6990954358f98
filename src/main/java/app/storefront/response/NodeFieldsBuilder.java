/*
 * Writes fixed selections for page info and a product's lists into the given StringBuilder; each
 * method returns this so calls chain.
 */
package app.storefront.response;

/** The selection builder of page info and of the lists of a product. */
public final class NodeFieldsBuilder extends U4.g_2 {
    public NodeFieldsBuilder(StringBuilder builder) {
        super(builder);
    }

    public NodeFieldsBuilder(StringBuilder builder, Object owner) {
        super(builder);
    }

    public NodeFieldsBuilder collectionFields() {
        // Selects each collection's id, title, handle and image url.
        b("edges{node{id title handle image{url}}}");
        return this;
    }

    public NodeFieldsBuilder cursor() {
        b("endCursor");
        return this;
    }

    public NodeFieldsBuilder hasNextPage() {
        b("hasNextPage");
        return this;
    }

    public NodeFieldsBuilder sellingPlanFields() {
        // Asks for the first 10 plans of each selling plan group. For each price adjustment it
        // asks for __typename plus one inline fragment per adjustment kind, so the fixed-amount
        // and fixed-price readers here can be chosen by type.
        b("edges{node{appName name sellingPlans(first:10){edges{node{id name description recurringDeliveries"
                + " options{name value} priceAdjustments{orderCount adjustmentValue{__typename"
                + " ...on SellingPlanFixedAmountPriceAdjustment{adjustmentAmount{amount currencyCode}}"
                + " ...on SellingPlanFixedPriceAdjustment{price{amount currencyCode}}"
                + " ...on SellingPlanPercentagePriceAdjustment{adjustmentPercentage}}}}}}}}}");
        return this;
    }
}
