/*
 * Builds one page of node items from a JSON object. It stores __typename from i, edges as
 * NodeItemEdge objects, nodes as NodeItem objects and pageInfo as a PageInfo, each in q under its
 * JSON key. Any other name throws a U4.h, and sneakyThrow passes that or any other throwable on
 * unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A type for paginating through multiple NodeItems.
 */
public final class NodeConnection extends U4.a_2<NodeConnection> {

    /**
     * Each entry is processed once, in the JsonObject's iteration order.
     */
    public NodeConnection(JsonObject jsonAsObject) {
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
                        List<NodeItemEdge> list1 = new ArrayList<>();
                        // One NodeItemEdge is built per element, in order; a failure in any
                        // element's constructor aborts the whole connection.
                        for (JsonElement item1 : this.d(jsonEntry.getValue(), fieldName)) {
                            list1.add(new NodeItemEdge(this.h(item1, fieldName)));
                        }
                        this.q.put(fieldName, list1);
                        break;
                    }
                    case "nodes": {
                        List<NodeItem> list2 = new ArrayList<>();
                        // nodes and edges are stored as separate lists, and nothing links the two
                        // when both are present.
                        for (JsonElement item2 : this.d(jsonEntry.getValue(), fieldName)) {
                            list2.add(new NodeItem(this.h(item2, fieldName)));
                        }
                        this.q.put(fieldName, list2);
                        break;
                    }
                    case "pageInfo": {
                        // Unlike the nullable fields elsewhere, pageInfo has no JsonNull check.
                        this.q.put(fieldName, new PageInfo(this.h(jsonEntry.getValue(), fieldName), 11));
                        break;
                    }
                    default:
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(ex);
        }
    }

  /**
     * Default constructor
     */
    public NodeConnection() {
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
