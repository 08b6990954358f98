/*
 * Holds two flags and two untyped lists as public final fields. When asked through accept, it adds
 * hasNextPage and the cursor to the fields builder, and nothing else.
 */
package app.storefront.bridge;

import app.storefront.response.NodeFieldsBuilder;
import app.storefront.response.PageInfoConsumer;
import java.util.List;

/** The page info of a product connection: whether there is a next page, and its end cursor. */
public final class BoolListArgs implements PageInfoConsumer {
  public final boolean flag;
  public final boolean otherFlag;
  public final List values;
  public final List extras;

  public BoolListArgs(boolean flag, boolean otherFlag, List values, List extras) {
    this.flag = flag;
    this.otherFlag = otherFlag;
    this.values = values;
    this.extras = extras;
  }

  @Override
  public void accept(NodeFieldsBuilder fields) {
    fields.hasNextPage();
    fields.cursor();
  }
}
