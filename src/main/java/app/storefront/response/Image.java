/*
 * Builds an image from a JSON object, storing each of its nine known entries in q under the JSON
 * key, and reads id, url, width and height back with casts. height and width come from g, id is
 * wrapped in a U4.e_2, and the URL fields and altText come from i. An unrecognised name throws a
 * U4.h, which sneakyThrow rethrows unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Represents an image resource.
 */

public final class Image extends U4.a_2<Image> {

    /**
     * Accepts nine keys; five are read without a JsonNull check and four may be null.
     */
    public Image(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                int index = -1;
                // The first switch only maps a name to an index; the second groups the indexes by
                // how their values are read.
                switch (memberName) {
                    case "__typename":
                        index = 0;
                        break;
                    case "transformedSrc":
                        index = 1;
                        break;
                    case "height":
                        index = 2;
                        break;
                    case "altText":
                        index = 3;
                        break;
                    case "id":
                        index = 4;
                        break;
                    case "src":
                        index = 5;
                        break;
                    case "url":
                        index = 6;
                        break;
                    case "width":
                        index = 7;
                        break;
                    case "originalSrc":
                        index = 8;
                        break;
                    default:
                        break;
                }
                // Starts null for each entry, so a nullable field with a JsonNull value is stored as
                // null rather than skipped.
                Object memberValue = null;
                switch (index) {
                    // height and width may be JsonNull; otherwise they are stored from g, so
                    // getHeight and getWidth can return null.
                    case 2: {
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.g(jsonEntry.getValue(), fieldName);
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
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            // A non-null id is wrapped in U4.e_2, which getId casts back; the raw
                            // value from i is not stored on its own.
                            memberValue = new U4.e_2(this.i(jsonEntry.getValue(), fieldName));
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 7: {
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = this.g(jsonEntry.getValue(), fieldName);
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    }
                    case 0:
                    case 1:
                    case 5:
                    case 6:
                    // __typename, transformedSrc, src, url and originalSrc share this branch and
                    // have no JsonNull check.
                    case 8: {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    default:
                      // Reached for index -1, that is, any name that none of the nine cases
                      // matched.
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            // Rethrows whatever the loop raised unchanged; the throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Default constructor
     */
    public Image() {
    }

    /**
     * A unique ID for the Image.
     */
    public final U4.e_2 getId() {
        // Null when the response held a JsonNull value for id.
        Object memberValue = this.b("id");
        return (U4.e_2) memberValue;
    }

    /**
     * The URL of the image.
     */

    public final String getUrl() {
        // url was stored without a JsonNull check, unlike width and height.
        Object memberValue = this.b("url");
        return (String) memberValue;
    }

    public final Integer getWidth() {
        // width may be null when the response held a JsonNull value for it.
        return (Integer) this.b("width");
    }

    public final Integer getHeight() {
        // Follows the same null rule as width, since height goes through the same JsonNull branch.
        return (Integer) this.b("height");
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
