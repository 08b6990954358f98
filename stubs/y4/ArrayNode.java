// Stand-in for the storefront client's JSON tree: a JSON array.
package y4;

import java.util.Iterator;
import java.util.List;

public final class ArrayNode extends n_2 implements Iterable<n_2> {
    private final List<n_2> items;

    ArrayNode(List<n_2> items) {
        this.items = items;
    }

    @Override
    public Iterator<n_2> iterator() {
        return items.iterator();
    }
}
