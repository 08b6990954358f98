/*
 * Holds two booleans and two lists and uses them in two visitor roles. As a FieldsConsumer it
 * selects the cursor and then the items, the same way BoolListPayload does. As a ResponseVisitable
 * it puts the same four values into pageInfo through a new BoolListArgs.
 */
package app.storefront.bridge;

import app.storefront.response.FieldsConsumer;
import app.storefront.response.UserErrorFields;
import app.storefront.response.QueryArgs;
import response.ResponseVisitable;

import java.util.List;

public final class BoolListVisitable implements FieldsConsumer, ResponseVisitable {
  public final boolean flag;
  public final boolean otherFlag;
  public final List values;
  public final List extras;

  public BoolListVisitable(boolean flag, boolean otherFlag, List values, List extras) {
    this.flag = flag;
    this.otherFlag = otherFlag;
    this.values = values;
    this.extras = extras;
  }

  @Override
  public void accept(UserErrorFields loader) {
    // cursor is requested before items. Both methods pass all four values through unchanged, each in a
    // fresh wrapper.
    loader.cursor();
    loader.items(new ProductQueryBuilder(flag, otherFlag, values, extras));
  }

  @Override
  public void visitResponseArgs(QueryArgs args) {
    args.pageInfo(new BoolListArgs(flag, otherFlag, values, extras));
  }
}
