/*
 * Builds a record from a JsonObject by visiting each entry, switching on c(key), converting the
 * value according to that key, and storing the result in q under the original key. Nested values
 * become other response types such as MetafieldRef, MailingAddress and ItemConnection, and lists
 * are copied item by item into new ArrayLists. A key with no case throws U4.h, and the catch
 * rethrows any Throwable unchanged through sneakyThrow. The two-argument constructor reads one of
 * two other field sets, chosen by kind. getId reads the stored "id" back.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;

public final class Customer extends U4.a_2 implements Container, Node {
  public Customer(JsonObject _v) {
    try {
      for (Map.Entry<String, JsonElement> _f : _v.entrySet()) {
        String _fk = _f.getKey();
        // The switch tests c(_fk), but every branch stores under the raw _fk, so the stored key is
        // the one that came from the JSON.
        switch (c(_fk)) {
          case "__typename":
            {
              q.put(_fk, i(_f.getValue(), _fk));
              break;
            }
          case "id":
            {
              // Each id is wrapped in U4.e_2, the type getId casts to.
              q.put(_fk, new U4.e_2(i(_f.getValue(), _fk)));
              break;
            }
          case "metafield":
            {
              // A JsonNull value is stored as null. Anything else becomes a MetafieldRef.
              q.put(
                  _fk,
                  (_f.getValue() instanceof JsonNull)
                      ? null
                      : new MetafieldRef(h(_f.getValue(), _fk)));
              break;
            }
          case "metafields":
            {
              ArrayList<MetafieldRef> _list0 = new ArrayList<>();
              for (JsonElement _item0 : d(_f.getValue(), _fk)) {
                // Each item is checked on its own, so the list can hold nulls where items were
                // JsonNull.
                _list0.add(
                    (_item0 instanceof JsonNull) ? null : new MetafieldRef(h(_item0, _fk)));
              }
              q.put(_fk, _list0);
              break;
            }
          case "name":
            {
              q.put(_fk, i(_f.getValue(), _fk));
              break;
            }
          case "address":
            {
              // Built as CartResponseData with no JsonNull check, unlike defaultAddress below.
              q.put(_fk, new CartResponseData(h(_f.getValue(), _fk), 9));
              break;
            }
          // These four keys share one branch, and each becomes null for a JsonNull value.
          case "firstName":
          case "lastName":
          case "email":
          case "phone":
            {
              q.put(_fk, (_f.getValue() instanceof JsonNull) ? null : i(_f.getValue(), _fk));
              break;
            }
          case "acceptsMarketing":
            {
              // acceptsMarketing is read with e rather than i, and it follows the same JsonNull
              // rule.
              q.put(_fk, (_f.getValue() instanceof JsonNull) ? null : e(_f.getValue(), _fk));
              break;
            }
          case "tags":
            {
              // Tag items are not checked for JsonNull; each one goes through i in the same way as
              // name.
              ArrayList<String> _list0 = new ArrayList<>();
              for (JsonElement _item0 : d(_f.getValue(), _fk)) {
                _list0.add(i(_item0, _fk));
              }
              q.put(_fk, _list0);
              break;
            }
          case "defaultAddress":
            {
              q.put(_fk, (_f.getValue() instanceof JsonNull) ? null : new MailingAddress(h(_f.getValue(), _fk)));
              break;
            }
          case "addresses":
            {
              // Both connections receive a constructor reference for ItemConnection to build items
              // with: MailingAddress::new here and Order::new for orders.
              q.put(_fk, new ItemConnection<>(h(_f.getValue(), _fk), MailingAddress::new));
              break;
            }
          case "orders":
            {
              q.put(_fk, new ItemConnection<>(h(_f.getValue(), _fk), Order::new));
              break;
            }
          default:
            {
              // Any key without a case ends the parse; U4.h receives this object, the key and the
              // raw value.
              throw new U4.h(this, _fk, _f.getValue());
            }
        }
      }
    } catch (Throwable _e) {
      // The throw in front of sneakyThrow only satisfies the compiler. The call itself throws, so
      // nothing is returned and the original exception type reaches the caller.
      throw sneakyThrow(_e);
    }
  }

  /**
   * Any kind other than 1, including 0 and negative values, takes the first branch. Kind 1 takes
   * the short loop after the return.
   */
  public Customer(JsonObject _v, int kind) {
    try {
      // The kind selects which set of fields is read.
      if (kind != 1) {
        for (Map.Entry<String, JsonElement> _f : _v.entrySet()) {
          String _fk = _f.getKey();
          switch (c(_fk)) {
            case "__typename":
              {
                q.put(_fk, i(_f.getValue(), _fk));
                break;
              }
            case "quantity":
              {
                // quantity is read with g, and cost below is built as Amount.
                q.put(_fk, g(_f.getValue(), _fk));
                break;
              }
            case "id":
              {
                q.put(_fk, new U4.e_2(i(_f.getValue(), _fk)));
                break;
              }
            case "cost":
              {
                q.put(_fk, new Amount(h(_f.getValue(), _fk), 3));
                break;
              }
            case "attribute":
              {
                q.put(
                    _fk,
                    (_f.getValue() instanceof JsonNull)
                        ? null
                        : new CheckoutResponseReader(h(_f.getValue(), _fk), 0));
                break;
              }
            case "sellingPlanAllocation":
              {
                q.put(
                    _fk,
                    (_f.getValue() instanceof JsonNull)
                        ? null
                        : new SellingPlanAllocation(h(_f.getValue(), _fk)));
                break;
              }
            case "attributes":
              {
                ArrayList<CheckoutResponseReader> _list0 = new ArrayList<>();
                for (JsonElement _item0 : d(_f.getValue(), _fk)) {
                  // Unlike the single attribute, list items are not checked for JsonNull.
                  _list0.add(new CheckoutResponseReader(h(_item0, _fk), 0));
                }
                q.put(_fk, _list0);
                break;
              }
            case "merchandise":
              {
                // merchandise goes through the Merchandise.create factory with no JsonNull check,
                // while estimatedCost below uses the Merchandise constructor directly.
                q.put(_fk, Merchandise.create(h(_f.getValue(), _fk)));
                break;
              }
            case "discountAllocations":
              {
                ArrayList<Object> _list0 = new ArrayList<>();
                for (JsonElement _item0 : d(_f.getValue(), _fk)) {
                  // Each discount allocation is built by CartDiscountAllocation.create and kept in
                  // a list typed as Object.
                  _list0.add(CartDiscountAllocation.create(h(_item0, _fk)));
                }
                q.put(_fk, _list0);
                break;
              }
            case "estimatedCost":
              {
                q.put(_fk, new Merchandise(h(_f.getValue(), _fk), 3));
                break;
              }
            default:
              {
                throw new U4.h(this, _fk, _f.getValue());
              }
          }
        }
        // Returning here keeps the kind-1 loop below from running over the same entries a second
        // time.
        return;
      }
      for (Map.Entry<String, JsonElement> _f : _v.entrySet()) {
        String _fk = _f.getKey();
        switch (c(_fk)) {
          // In the kind-1 set these three keys share one branch, and only id is wrapped in U4.e_2.
          case "__typename":
          case "target":
          case "path":
            {
              q.put(_fk, i(_f.getValue(), _fk));
              break;
            }
          case "id":
            {
              q.put(_fk, new U4.e_2(i(_f.getValue(), _fk)));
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
   * Both constructors store a U4.e_2 under "id", so the cast matches whenever an id entry was
   * parsed.
   */
  @Override
  public final U4.e_2 getId() {
    return (U4.e_2) b("id");
  }

  // Passes on checked parse errors without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
