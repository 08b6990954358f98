/*
 * Each FieldType is a visitor that tells several storefront query builders which fields and
 * arguments to request. The int code changes behaviour in just two methods, visitCheckout and
 * visitQueryArgs. Every other visit method selects the same fields whatever the code is. Instances
 * are wired together through the builders: visitVariant hands CODE_13 to the image selection and
 * WireType.CODE_11 to the price, and WireType.visitResponseArgs hands FieldType.CODE_4 to edges.
 */
package app.storefront.bridge;

import queries.QueryArgsPresets;
import app.storefront.response.CheckoutResponse;
import response.CheckoutVisitable;
import response.DiscountQuery;
import response.DiscountVisitable;
import app.storefront.response.FieldSelectionBuilder;
import response.FieldVisitable;
import response.LimitBuilder;
import response.LimitVisitable;
import app.storefront.response.OrderQuery;
import response.OrderVisitable;
import response.PriceQuery;
import app.storefront.response.QueryArgs;
import response.QueryArgsVisitable;
import response.SelectionBuilder;
import response.SelectionVisitable;
import app.storefront.response.VariantQuery;
import response.VariantVisitable;
import outline.QueryOutlines;

public final class FieldType
    implements SelectionVisitable,
        VariantVisitable,
        DiscountVisitable,
        OrderVisitable,
        FieldVisitable,
        CheckoutVisitable,
        QueryArgsVisitable,
        LimitVisitable {
  /**
   * Shared instances, one per code. Only codes 4 and 13 change what the methods below do; the
   * other constants differ only in the stored value.
   */
  public static final FieldType CODE_0 = new FieldType(0);
  public static final FieldType CODE_1 = new FieldType(1);
  public static final FieldType CODE_2 = new FieldType(2);
  public static final FieldType CODE_3 = new FieldType(3);
  public static final FieldType CODE_4 = new FieldType(4);
  public static final FieldType CODE_5 = new FieldType(5);
  public static final FieldType CODE_6 = new FieldType(6);
  public static final FieldType CODE_8 = new FieldType(8);
  public static final FieldType CODE_9 = new FieldType(9);
  public static final FieldType CODE_10 = new FieldType(10);
  public static final FieldType CODE_11 = new FieldType(11);
  public static final FieldType CODE_12 = new FieldType(12);
  public static final FieldType CODE_13 = new FieldType(13);
  public static final FieldType CODE_14 = new FieldType(14);
  public static final FieldType CODE_15 = new FieldType(15);
  public static final FieldType CODE_16 = new FieldType(16);
  public static final FieldType CODE_17 = new FieldType(17);
  public static final FieldType CODE_18 = new FieldType(18);
  public static final FieldType CODE_19 = new FieldType(19);
  public static final FieldType CODE_20 = new FieldType(20);
  public static final FieldType CODE_21 = new FieldType(21);
  public final int code;
  public FieldType(int code) {
    this.code = code;
  }

  @Override
  public final void visitCheckout(CheckoutResponse checkout) {
    // Code 4 asks only for sorting by the primary group. For example, CODE_4, which
    // WireType.visitResponseArgs passes to edges, takes this branch. Every other code selects id,
    // createdAt and a basic status.
    switch (code) {
      case 4:
        checkout.sortBy(FieldGroup.PRIMARY, FieldOrder.DEFAULT);
        return;
      default:
        checkout.id();
        checkout.createdAt();
        checkout.status(Selection.BASIC);
        return;
    }
  }

  @Override
  public final void visitPrice(PriceQuery price) {
    // Same call shape as WireType.visitPrice, labelled "money" instead of "totalShippingPrice".
    // The price builder is passed as all three builder arguments.
    QueryOutlines.selectAmountWithCurrency(
        price, "money", price, "priceQuery", price, "priceQuery.amount().currencyCode()");
  }

  @Override
  public final void visitLimit(LimitBuilder limit) {
    // Requests only the first item, whatever the code; WireType.visitPageSize requests last(250)
    // instead.
    limit.first(1);
  }

  @Override
  public final void visitSelection(SelectionBuilder selection) {
    selection.select(Selection.SUMMARY);
  }

  @Override
  public final void visitDiscount(DiscountQuery discount) {
    discount.code();
  }

  @Override
  public final void visitCheckoutSummary(CheckoutResponse checkout) {
    checkout.totalPrice();
  }

  @Override
  public final void visitOrder(OrderQuery order) {
    order.orderNumber();
  }

  @Override
  public final void visitVariant(VariantQuery variant) {
    variant.id();
    variant.title();
    variant.sku();
    variant.available();
    variant.weight();
    // CODE_13 is the only code whose visitQueryArgs applies the full preset, so the nested image
    // visitor takes that branch whenever its query args are visited.
    variant.image(CODE_13);
    variant.price(WireType.CODE_11, PriceFormat.DEFAULT);
  }

  @Override
  public final void visitQueryArgs(QueryArgs args) {
    // Only code 13 gets QueryArgsPresets.applyFull. Every other code falls back to applyBasic.
    switch (code) {
      case 13:
        QueryArgsPresets.applyFull(args);
        return;
      default:
        QueryArgsPresets.applyBasic(args);
        return;
    }
  }

  @Override
  public final void visitFields(FieldSelectionBuilder fields) {
    fields.id();
  }
}
