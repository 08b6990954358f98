/*
 * Builds a resource from a JSON object in two steps per entry: the name returned by c picks an
 * index, and the index picks how the value is read into q under the JSON key. Dates go through
 * DateConverter.parse, id becomes a U4.e_2, and metafield and the metafields elements become
 * MetafieldRef objects. __typename and name come from i. Only externalId, metafield and the
 * metafields elements accept JsonNull, and an unknown name throws a U4.h, which sneakyThrow
 * rethrows unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A resource with an id, a name, an optional external id, timestamps and
 * metafields.
 */
public final class ResourceWithMetafields extends U4.a_2<ResourceWithMetafields> implements MeasurementUtils {

    /**
     * This is the only constructor of this class, so every instance is built from a JSON object.
     */
    public ResourceWithMetafields(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                int index = -1;
                // Eight names are recognised, the same set as ResourceWithLocale without locale,
                // so a locale key here throws a U4.h.
                switch (memberName) {
                    case "__typename":
                        index = 0;
                        break;
                    case "updatedAt":
                        index = 1;
                        break;
                    case "externalId":
                        index = 2;
                        break;
                    case "metafield":
                        index = 3;
                        break;
                    case "id":
                        index = 4;
                        break;
                    case "name":
                        index = 5;
                        break;
                    case "createdAt":
                        index = 6;
                        break;
                    case "metafields":
                        index = 7;
                        break;
                    default:
                        break;
                }
                // It is declared per entry and left null unless a branch assigns it, so optional
                // fields holding JsonNull are stored as null.
                Object memberValue = null;
                switch (index) {
                    case 0: {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case 1: {
                        // updatedAt and createdAt go through DateConverter; with no JsonNull check they
                        // are treated as required.
                        this.q.put(fieldName, DateConverter.parse(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    case 2: {
                        // externalId is optional: a JsonNull value is stored as null.
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.i(jsonEntry.getValue(), fieldName);
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 3: {
                        // metafield is optional; when present, it becomes one MetafieldRef built
                        // from h.
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = new MetafieldRef(this.h(jsonEntry.getValue(), fieldName));
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 4: {
                        // id has no JsonNull check and is wrapped in a new U4.e_2.
                        this.q.put(fieldName, new U4.e_2(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    case 5: {
                        // name is required here and is read from i with no JsonNull check.
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case 6: {
                        this.q.put(fieldName, DateConverter.parse(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    case 7: {
                        // A new list is built even for an empty array, and the array itself gets
                        // no JsonNull check.
                        memberValue = new ArrayList();
                        for (JsonElement item : this.d(jsonEntry.getValue(), fieldName)) {
                            Object subValue = null;
                            // JsonNull items become null entries, so the list keeps the response's
                            // length and callers must expect null elements.
                            if (!(item instanceof JsonNull)) {
                                // Each non-null element becomes its own MetafieldRef from h; for
                                // example, an array of three elements with one JsonNull gives two
                                // MetafieldRef objects and one null, in order.
                                subValue = (new MetafieldRef(this.h(item, fieldName)));
                            }
                            ((List)memberValue).add(subValue);
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    default:
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            // Passes the original throwable on; the throw keyword only satisfies the compiler.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
