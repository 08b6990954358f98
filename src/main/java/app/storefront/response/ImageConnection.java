/*
 * Builds one page of images from a JSON object. edges become ImageEdge objects, nodes become Image
 * objects, pageInfo becomes a PageInfo, and __typename is stored from i, each under its JSON key
 * in q. getEdges casts the edges entry back to a list. Any other name throws a U4.h, which
 * sneakyThrow rethrows unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A type for paginating through multiple Images.
 */
public final class ImageConnection extends U4.a_2<ImageConnection> {

    public ImageConnection(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                switch (memberName) {
                    case "__typename": {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case "edges": {
                        List<ImageEdge> list1 = new ArrayList<>();
                        // One edge is built for each array element, keeping array order; an empty
                        // array stores an empty list rather than no entry.
                        for (JsonElement item1 : this.d(jsonEntry.getValue(), fieldName)) {
                            list1.add(new ImageEdge(this.h(item1, fieldName)));
                        }
                        this.q.put(fieldName, list1);
                        break;
                    }
                    case "nodes": {
                        List<Image> list2 = new ArrayList<>();
                        // Each node goes through the Image constructor, so an unknown name inside
                        // one node fails the whole page.
                        for (JsonElement item2 : this.d(jsonEntry.getValue(), fieldName)) {
                            list2.add(new Image(this.h(item2, fieldName)));
                        }
                        this.q.put(fieldName, list2);
                        break;
                    }
                    case "pageInfo": {
                        this.q.put(fieldName, new PageInfo(this.h(jsonEntry.getValue(), fieldName), 11));
                        break;
                    }
                    default:
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Default constructor
     */
    public ImageConnection() {
    }

    /**
     * A list of edges.
     */
    public final List<ImageEdge> getEdges() {
        Object memberValue = this.b("edges");
        // This is an unchecked cast of the stored list; it holds ImageEdge objects only because
        // the edges branch built it.
        return (List<ImageEdge>) memberValue;
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
