/*
 * Parses a connection of mailing addresses: edges become NodeEdge objects, nodes become
 * MailingAddress objects, pageInfo becomes a PageInfo, and __typename is kept as read by i. Both
 * lists are filled in JSON array order.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EdgeConnection extends U4.a_2<EdgeConnection> {
    public EdgeConnection() {}

    public EdgeConnection(JsonObject jsonObject) {
        String fieldName;
        ArrayList arrayList;
        try {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String str = entry.getKey();
                fieldName = c(str);
                // __typename and pageInfo store their own values and continue; edges and nodes
                // build a list in arrayList and break to the shared put.
                switch (fieldName) {
                    case "__typename":
                        q.put(str, i(entry.getValue(), str));
                        continue;
                    case "edges":
                        arrayList = new ArrayList();
                        for (JsonElement jSONObjectElement : d(entry.getValue(), str)) {
                            ((List) arrayList).add(new NodeEdge(h(jSONObjectElement, str)));
                        }
                        break;
                    case "nodes":
                        arrayList = new ArrayList();
                        for (JsonElement jSONObjectElement2 : d(entry.getValue(), str)) {
                            ((List) arrayList).add(new MailingAddress(h(jSONObjectElement2, str)));
                        }
                        break;
                    case "pageInfo":
                        // The second argument 11 is passed to the PageInfo constructor as given.
                        q.put(str, new PageInfo(h(entry.getValue(), str), 11));
                        continue;
                    default:
                        throw new U4.h(this, str, entry.getValue());
                }
                // Reached only from the edges and nodes cases, so arrayList always holds the list
                // just built.
                q.put(str, arrayList);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
