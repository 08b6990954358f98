/*
 * Builds an attribute from a JSON object by walking its entries and storing each recognised one in
 * the inherited map q under the entry's own key. Three member names, as returned by c, are
 * accepted: __typename, name and value. Any other name throws a U4.h, and every throwable raised
 * in the loop leaves through sneakyThrow unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * A name and value pair, both optional.
 */
public final class Attribute extends U4.a_2<Attribute> {

    public Attribute(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                int index = -1;
                // Switches on the hash first and then confirms with equals, so a name that only
                // shares a hash code leaves index at -1 and falls to the default branch.
                switch (memberName.hashCode()) {
                    case -2073950043:
                        if (memberName.equals("__typename")) {
                            index = 0;
                            break;
                        }
                        break;
                    case 3373707:
                        if (memberName.equals("name")) {
                            index = 1;
                            break;
                        }
                        break;
                    case 111972721:
                        if (memberName.equals("value")) {
                            index = 2;
                            break;
                        }
                        break;
                }
                Object memberValue = null;
                switch (index) {
                    case 0: {
                        // __typename has no JsonNull check, so its element goes to i as it is.
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case 1: {
                        // name and value are both optional: a JsonNull value is stored as null with the
                        // key kept.
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.i(jsonEntry.getValue(), fieldName);
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 2: {
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.i(jsonEntry.getValue(), fieldName);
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
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws, so a U4.h
            // or any other throwable from the loop reaches the caller unwrapped.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Default constructor
     */
    public Attribute() {
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // checked exceptions pass through too.
        throw (T) thrown;
    }
}
