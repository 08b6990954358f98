/*
 * Builds a percentage adjustment from a JSON object with two accepted names: __typename, stored
 * from i, and adjustmentPercentage, stored from g. getAdjustmentPercentage reads the percentage
 * back. Any other name throws a U4.h, which sneakyThrow rethrows unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * A value that has a percentage adjustment.
 */
public final class PercentageAdjustment extends U4.a_2<PercentageAdjustment> implements Adjustable {

    public PercentageAdjustment(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                switch (memberName) {
                    case "__typename": {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case "adjustmentPercentage": {
                        // adjustmentPercentage has no JsonNull check, so there is no null path here.
                        this.q.put(fieldName, this.g(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    default:
                        // Reached for any name other than the two cases above.
                        throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            // This is only for the compiler, because sneakyThrow itself throws.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Default constructor
     */
    public PercentageAdjustment() {
    }

    public final Integer getAdjustmentPercentage() {
        // Reads the value stored by the adjustmentPercentage branch and casts it to Integer.
        return (Integer) b("adjustmentPercentage");
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
