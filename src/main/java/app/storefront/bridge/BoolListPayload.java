package app.storefront.bridge;

import app.storefront.response.FieldsConsumer;
import app.storefront.response.ItemLoader;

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
  public final void accept(ItemLoader loader) {
    // Same shape as BoolListVisitable.accept, but the values are wrapped in BoolListEntries
    // instead of BoolListItems.
    loader.id();
    loader.items(new BoolListEntries(flag, otherFlag, values, extras));
  }
}
