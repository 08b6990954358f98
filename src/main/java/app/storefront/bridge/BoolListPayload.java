/*
 * Second link of the chain that BoolListMessage starts. When a UserErrorFields accepts it, it
 * first requests the cursor, then hands the same four values to items inside a new
 * ProductQueryBuilder. The lists are kept by reference.
 */
package app.storefront.bridge;

import app.storefront.response.FieldsConsumer;
import app.storefront.response.UserErrorFields;

import java.util.List;

public final class BoolListPayload implements FieldsConsumer {
  public final boolean flag;
  public final boolean otherFlag;
  public final List values;
  public final List extras;

  public BoolListPayload(boolean flag, boolean otherFlag, List values, List extras) {
    this.flag = flag;
    this.otherFlag = otherFlag;
    this.values = values;
    this.extras = extras;
  }

  @Override
  public final void accept(UserErrorFields loader) {
    // Same shape as BoolListVisitable.accept: the cursor, and the node's product fields.
    loader.cursor();
    loader.items(new ProductQueryBuilder(flag, otherFlag, values, extras));
  }
}
