/*
 * Builds a discount allocation from a JsonObject with three known keys, storing each converted
 * value in q under its key. Any other key throws U4.h, and any Throwable is rethrown unchanged.
 * The getters read the stored values back by key and cast them to the types the constructor
 * stored.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class DiscountAllocation extends U4.a_2<DiscountAllocation> {
  /**
   * Parses nothing, unlike the JsonObject constructor below.
   */
  public DiscountAllocation() {}

  public DiscountAllocation(JsonObject _v) {
    try {
      for (Map.Entry<String, JsonElement> _f : _v.entrySet()) {
        String _fk = _f.getKey();
        switch (c(_fk)) {
          case "__typename":
            {
              q.put(_fk, i(_f.getValue(), _fk));
              break;
            }
          case "allocatedAmount":
            {
              // allocatedAmount and discountApplication have no JsonNull check, so both go
              // straight to their builders.
              q.put(_fk, new MoneyValue(h(_f.getValue(), _fk)));
              break;
            }
          case "discountApplication":
            {
              q.put(_fk, DiscountApplication.create(h(_f.getValue(), _fk)));
              break;
            }
          default:
            {
              throw new U4.h(this, _fk, _f.getValue());
            }
        }
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  /**
   * Casts to MoneyValue, the type the allocatedAmount branch stores.
   */
  public final MoneyValue getAllocatedAmount() {
    return (MoneyValue) b("allocatedAmount");
  }

  public final DiscountApplication getDiscountApplication() {
    return (DiscountApplication) b("discountApplication");
  }

  // Passes on checked parse errors without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
