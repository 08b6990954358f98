/*
 * Builds a translation from a JSON object with six accepted names. __typename, locale and title
 * come from i, with locale and title accepting JsonNull; updatedAt and createdAt go through
 * DateConverter.parse; and id is wrapped in U4.e_2. Each value is stored in q under the JSON key.
 * Any other name throws a U4.h, which sneakyThrow rethrows unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * An optional title and locale with an id and timestamps.
 */

public final class Translation extends U4.a_2<Translation> implements MeasurementUtils {

    public Translation(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                int index = -1;
                // Names are matched on c's result, but the value is still stored under fieldName.
                switch (memberName) {
                    case "__typename":
                        index = 0;
                        break;
                    case "updatedAt":
                        index = 1;
                        break;
                    case "locale":
                        index = 2;
                        break;
                    case "id":
                        index = 3;
                        break;
                    case "title":
                        index = 4;
                        break;
                    case "createdAt":
                        index = 5;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0: {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case 1: {
                        // updatedAt has no JsonNull check, so its value from i always goes to
                        // DateConverter.parse.
                        this.q.put(fieldName, DateConverter.parse(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    case 2: {
                        // It is declared inside the case block, so locale and title each get their
                        // own variable, starting at null.
                        Object memberValue = null;
                        // locale is optional: a JsonNull value is stored as null, keeping the key
                        // present.
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.i(jsonEntry.getValue(), fieldName);
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 3: {
                        // id is required and is always wrapped in a new U4.e_2.
                        this.q.put(fieldName, new U4.e_2(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    case 4: {
                        // title follows the same optional rule as locale, so a JsonNull title is
                        // stored as null.
                        Object memberValue = null;
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.i(jsonEntry.getValue(), fieldName);
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 5: {
                        // createdAt is parsed exactly as updatedAt is.
                        this.q.put(fieldName, DateConverter.parse(this.i(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    default:
                      // Index -1 from an unknown name lands here.
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            // The throw keyword only satisfies the compiler; the original throwable reaches the
            // caller.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
