/*
 * Builds a page record from a JsonObject by visiting each entry, dispatching on c(key) and storing
 * the converted value in q under its key. A key without a case throws U4.h, and any Throwable is
 * rethrown unchanged through sneakyThrow. fields and field are built as AttributeValue, seo as
 * CheckoutResponseReader, and updatedAt through DateConverter.parse. getId reads the stored id
 * back.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;

public final class Page extends U4.a_2<Page>
    implements Identifiable, Node {
  public Page(JsonObject _v) {
    try {
      for (Map.Entry<String, JsonElement> _f : _v.entrySet()) {
        String _fk = _f.getKey();
        switch (c(_fk)) {
          case "__typename":
            {
              q.put(_fk, i(_f.getValue(), _fk));
              break;
            }
          case "id":
            {
              // Wrapped in U4.e_2, the type getId casts to.
              q.put(_fk, new U4.e_2(i(_f.getValue(), _fk)));
              break;
            }
          case "fields":
            {
              ArrayList<AttributeValue> _list0 = new ArrayList<>();
              for (JsonElement _item0 : d(_f.getValue(), _fk)) {
                // Unlike the single field below, list items are not checked for JsonNull.
                _list0.add(new AttributeValue(h(_item0, _fk), 9));
              }
              q.put(_fk, _list0);
              break;
            }
          case "field":
            {
              // field and each item in fields are built the same way, as AttributeValue with the
              // same second argument.
              q.put(
                  _fk,
                  (_f.getValue() instanceof JsonNull)
                      ? null
                      : new AttributeValue(h(_f.getValue(), _fk), 9));
              break;
            }
          case "handle":
            {
              q.put(_fk, i(_f.getValue(), _fk));
              break;
            }
          case "onlineStoreUrl":
            {
              // onlineStoreUrl and seo become null for a JsonNull value. handle and type have no
              // such check.
              q.put(_fk, (_f.getValue() instanceof JsonNull) ? null : i(_f.getValue(), _fk));
              break;
            }
          case "seo":
            {
              // seo is built as CheckoutResponseReader with a second argument of 10.
              q.put(_fk, (_f.getValue() instanceof JsonNull) ? null : new CheckoutResponseReader(h(_f.getValue(), _fk), 10));
              break;
            }
          case "type":
            {
              q.put(_fk, i(_f.getValue(), _fk));
              break;
            }
          case "updatedAt":
            {
              // updatedAt has no JsonNull check; its value goes through i and then
              // DateConverter.parse.
              q.put(_fk, DateConverter.parse(i(_f.getValue(), _fk)));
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
   * Returns the stored id cast to U4.e_2, matching what the id branch stored.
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
