/*
 * Each WireType is a visitor that tells storefront query builders which fields and arguments to
 * request. The code matters only in visitItemArgs; every other method does the same thing for all
 * codes. It links back to FieldType in two places: visitResponseArgs hands FieldType.CODE_4 to
 * edges, and FieldType.visitVariant uses WireType.CODE_11 for variant prices.
 */
package app.storefront.bridge;

import app.storefront.response.CheckoutResponse;
import response.ConnectionVisitable;
import app.storefront.response.CustomerAddressQuery;
import app.storefront.response.FieldSelectionBuilder;
import response.FieldVisitable;
import response.ItemVisitable;
import response.LimitBuilder;
import response.NodeVisitable;
import response.PageVisitable;
import response.PriceQuery;
import app.storefront.response.QueryArgs;
import response.ResponseVisitable;
import response.ShippingVisitable;
import app.storefront.response.StorefrontQueryBuilder;
import app.storefront.response.NodeSelection;
import outline.QueryOutlines;

public final class WireType
    implements ResponseVisitable,
        ShippingVisitable,
        ItemVisitable,
        PageVisitable,
        ConnectionVisitable,
        NodeVisitable,
        FieldVisitable {
  public static final WireType CODE_0 = new WireType(0);
  public static final WireType CODE_1 = new WireType(1);
  public static final WireType CODE_2 = new WireType(2);
  public static final WireType CODE_3 = new WireType(3);
  public static final WireType CODE_4 = new WireType(4);
  public static final WireType CODE_5 = new WireType(5);
  public static final WireType CODE_6 = new WireType(6);
  public static final WireType CODE_7 = new WireType(7);
  public static final WireType CODE_8 = new WireType(8);
  public static final WireType CODE_9 = new WireType(9);
  public static final WireType CODE_10 = new WireType(10);
  public static final WireType CODE_11 = new WireType(11);
  public static final WireType CODE_12 = new WireType(12);
  public static final WireType CODE_13 = new WireType(13);
  public static final WireType CODE_14 = new WireType(14);
  public static final WireType CODE_15 = new WireType(15);
  public static final WireType CODE_16 = new WireType(16);
  public static final WireType CODE_17 = new WireType(17);
  public static final WireType CODE_18 = new WireType(18);
  public static final WireType CODE_19 = new WireType(19);
  public final int code;
  public WireType(int code) {
    this.code = code;
  }

  @Override
  public final void visitItemArgs(QueryArgs args) {
    // Code 9 selects FieldGroup.SECONDARY for the node. Any other code, such as CODE_11 passed in
    // from FieldType.visitVariant, selects NodeSelection.DEFAULT.
    switch (code) {
      case 9:
        args.node(FieldGroup.SECONDARY);
        return;
      default:
        args.node(NodeSelection.DEFAULT);
        return;
    }
  }

  @Override
  public final void visitPrice(PriceQuery price) {
    // Same call shape as FieldType.visitPrice, with the label "totalShippingPrice" in place of
    // "money".
    QueryOutlines.selectAmountWithCurrency(
        price,
        "totalShippingPrice",
        price,
        "priceQuery",
        price,
        "priceQuery.amount().currencyCode()");
  }

  @Override
  public final void visitShippingAddress(CustomerAddressQuery address) {
    address.phone();
    address.province();
    address.countryCode(AddressFormat.DEFAULT);
    address.formatted(Selection.DETAILED);
  }

  @Override
  public final void visitCheckoutLines(CheckoutResponse checkout) {
    checkout.subtotal();
    checkout.taxes();
    checkout.currency();
  }

  @Override
  public final void visitResponseArgs(QueryArgs args) {
    // FieldType.CODE_4 is the code whose visitCheckout asks only for sortBy, rather than id,
    // createdAt and status.
    args.edges(FieldType.CODE_4);
  }

  @Override
  public final void visitBuilder(StorefrontQueryBuilder builder) {
    builder.id();
  }

  @Override
  public final void visitPageSize(LimitBuilder limit) {
    // Requests last(250), where FieldType.visitLimit requests first(1).
    limit.last(250);
  }

  @Override
  public final void visitFields(FieldSelectionBuilder fields) {
    fields.id();
  }
}
