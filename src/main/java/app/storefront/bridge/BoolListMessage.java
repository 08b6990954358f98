/*
 * Carries two booleans and two lists. When a StorefrontQueryBuilder accepts it, it passes all four
 * values unchanged to the builder's edges inside a new BoolListPayload. The lists are stored as
 * given, not copied.
 */
package app.storefront.bridge;

import app.storefront.response.StorefrontQueryBuilder;
import app.storefront.response.Visitor;

import java.util.List;

public final class BoolListMessage implements Visitor {
  public final boolean flag;
  public final boolean otherFlag;
  public final List values;
  public final List extras;

  public BoolListMessage(boolean flag, boolean otherFlag, List values, List extras) {
    this.flag = flag;
    this.otherFlag = otherFlag;
    this.values = values;
    this.extras = extras;
  }

  @Override
  public final void accept(StorefrontQueryBuilder builder) {
    builder.edges(new BoolListPayload(flag, otherFlag, values, extras));
  }
}
