/*
 * Reads a discount allocation response from a JSON object into q, one put per key under the raw
 * key. __typename and title go through i. allocationMethod, targetSelection and targetType each
 * pass the i result to their enum's fromString, and value is built by MerchandiseList.fromJson
 * from h. description is optional. An unlisted key raises U4.h, and any throwable leaves unchanged
 * through rethrowUnchecked.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Objects;

public final class DiscountAllocationValue extends U4.a_2<DiscountAllocationValue> implements Displayable {
    public DiscountAllocationValue() {
    }

    public DiscountAllocationValue(JsonObject json) {
        try {
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String key = entry.getKey();
                String fieldName = c(key);
                // obj is declared per entry, so a JsonNull description puts null rather than a
                // value from an earlier key.
                Object obj = null;
                switch (fieldName) {
                    case "__typename":
                    case "title":
                        this.q.put(key, i(entry.getValue(), key));
                        break;
                    // The three enum fields go through fromString on the value from i. Of all
                    // fields, only description is checked for JsonNull.
                    case "allocationMethod":
                        // The enum is chosen by fromString from the value i returns. Whatever
                        // fromString yields for an unexpected string is what gets put.
                        this.q.put(key, DiscountAllocationMethod.fromString(i(entry.getValue(), key)));
                        break;
                    case "description":
                        JsonElement value = entry.getValue();
                        Objects.requireNonNull(value);
                        if (!(value instanceof JsonNull)) {
                            obj = i(entry.getValue(), key);
                        }
                        this.q.put(key, obj);
                        break;
                    case "targetSelection":
                        this.q.put(key, DiscountTargetSelection.fromString(i(entry.getValue(), key)));
                        break;
                    case "targetType":
                        this.q.put(key, DiscountTargetType.fromString(i(entry.getValue(), key)));
                        break;
                    case "value":
                        // value has no JsonNull check. Its element goes through h before
                        // MerchandiseList.fromJson, and the result is put as returned.
                        this.q.put(key, MerchandiseList.fromJson(h(entry.getValue(), key)));
                        break;
                    default:
                        throw new U4.h(this, key, entry.getValue());
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
