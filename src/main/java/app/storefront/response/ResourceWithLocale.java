/*
 * Builds a resource from a JSON object. For each entry, the name returned by c picks an index, and
 * the index picks how the value is read into q under the JSON key. Timestamps go through
 * DateConverter.parse, id is wrapped in U4.e_2, and metafield and each metafields element become
 * MetafieldRef objects built from h. The other text fields come from i. externalId, locale and
 * metafield accept JsonNull, and any unknown name throws a U4.h, which sneakyThrow rethrows
 * unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A resource with an id, a name, an optional external id and locale,
 * timestamps and metafields.
 */
public final class ResourceWithLocale extends U4.a_2<ResourceWithLocale> implements MeasurementUtils {

    /**
     * This is the only constructor of this class, so every instance is built from a JSON object.
     */
    public ResourceWithLocale(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                int index = -1;
                // Nine names are recognised; anything else keeps index at -1 and ends in the
                // default branch.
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
                    case "locale":
                        index = 3;
                        break;
                    case "metafield":
                        index = 4;
                        break;
                    case "id":
                        index = 5;
                        break;
                    case "name":
                        index = 6;
                        break;
                    case "createdAt":
                        index = 7;
                        break;
                    case "metafields":
                        index = 8;
                        break;
                    default:
                        break;
                }
                // Starts null per entry, so optional fields with a JsonNull value are stored as null
                // with the key kept.
                Object memberValue = null;
                switch (index) {
                    case 0: {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case 1: {
                        // updatedAt is parsed from the value i returns and has no JsonNull check,
                        // so it is treated as required; anything DateConverter.parse throws leaves
                        // through the catch unchanged.
                        this.q.put(fieldName, DateConverter.parse(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    case 2: {
                        // externalId and locale share the same optional rule: a value that is not
                        // JsonNull is stored from i.
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.i(jsonEntry.getValue(), fieldName);
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 3: {
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.i(jsonEntry.getValue(), fieldName);
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 4: {
                        // A single metafield is optional and, when present, becomes one
                        // MetafieldRef built from h.
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = new MetafieldRef(this.h(jsonEntry.getValue(), fieldName));
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 5: {
                        // id has no JsonNull check and is wrapped in a new U4.e_2.
                        this.q.put(fieldName, new U4.e_2(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    case 6: {
                        // name has no JsonNull check and is treated as required.
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case 7: {
                        // createdAt is parsed exactly like updatedAt.
                        this.q.put(fieldName, DateConverter.parse(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    case 8: {
                        // metafields gets a fresh list even when every element is JsonNull; the
                        // array itself is not checked for JsonNull.
                        memberValue = new ArrayList();
                        for (JsonElement item : this.d(jsonEntry.getValue(), fieldName)) {
                            Object subValue = null;
                            // JsonNull items become null elements, so the list length matches the
                            // response.
                            if (!(item instanceof JsonNull)) {
                                // Each non-null element becomes a separate MetafieldRef built from
                                // h.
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
            // The throw keyword only satisfies the compiler; sneakyThrow never returns, so the
            // original throwable reaches the caller.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
