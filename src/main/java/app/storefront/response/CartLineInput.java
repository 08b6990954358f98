/*
 * Holds one cart line: a required merchandise id plus optional attributes, quantity and selling
 * plan id. appendTo writes it as a brace-enclosed list of pairs into a StringBuilder, and
 * CartInput calls it once for each of its lines.
 */
package app.storefront.response;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class CartLineInput implements Serializable {
  private U4.f<List<CartAttribute>> attributes = U4.f.d();

  private U4.f<Integer> quantity = U4.f.d();

  private U4.f<U4.e_2> sellingPlanId = U4.f.d();

  /**
   * Set only by the constructor, and written first by appendTo with no b() check, so a null id
   * makes toString throw NullPointerException there.
   */
  private U4.e_2 merchandiseId;

  /**
   * Because merchandiseId is always written first, separator is already "," for each later pair.
   * Example: new CartLineInput(id).setQuantity(2) writes "{merchandiseId:", then the output of
   * U4.g_2.a for the id, then ",quantity:2}".
   */
  public final void appendTo(StringBuilder _queryBuilder) {
    String separator = "";
    _queryBuilder.append('{');
    _queryBuilder.append(separator);
    separator = ",";
    _queryBuilder.append("merchandiseId:");
    U4.g_2.a(_queryBuilder, merchandiseId.toString());
    if (attributes.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("attributes:");
      if (attributes.a() != null) {
        _queryBuilder.append('[');
        String separator_0_0 = "";
        for (CartAttribute item_0_0 : attributes.a()) {
          _queryBuilder.append(separator_0_0);
          separator_0_0 = ",";
          Objects.requireNonNull(item_0_0);
          _queryBuilder.append('{');
          _queryBuilder.append("key:");
          // Writing an attribute always fails at its key.
          throw new NullPointerException();
        }
        _queryBuilder.append(']');
      } else {
        _queryBuilder.append("null");
      }
    }
    if (quantity.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("quantity:");
      if (quantity.a() != null) {
        // The Integer is appended through append(Object), which gives its decimal text with no
        // quotes, unlike the ids.
        _queryBuilder.append(quantity.a());
      } else {
        _queryBuilder.append("null");
      }
    }
    if (sellingPlanId.b()) {
      _queryBuilder.append(separator);
      separator = ",";
      _queryBuilder.append("sellingPlanId:");
      if (sellingPlanId.a() != null) {
        // The selling plan id goes through toString and U4.g_2.a in the same way as merchandiseId.
        U4.g_2.a(_queryBuilder, sellingPlanId.a().toString());
      } else {
        _queryBuilder.append("null");
      }
    }
    _queryBuilder.append('}');
  }

  public CartLineInput(U4.e_2 merchandiseId) {
    this.merchandiseId = merchandiseId;
  }

  public final CartLineInput setQuantity(Integer quantity) {
    this.quantity = U4.f.c(quantity);
    return this;
  }

  public final CartLineInput setSellingPlanId(U4.e_2 sellingPlanId) {
    this.sellingPlanId = U4.f.c(sellingPlanId);
    return this;
  }
}
