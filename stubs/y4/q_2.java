// Stand-in for the storefront client's JSON tree: a JSON object, its members in document order.
package y4;

import java.util.Map;
import java.util.Set;

public final class q_2 extends n_2 {
    private final Map<String, n_2> members;

    q_2(Map<String, n_2> members) {
        this.members = members;
    }

    /** The members. */
    public Set<Map.Entry<String, n_2>> t() {
        return members.entrySet();
    }
}
