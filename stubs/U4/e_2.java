// Stand-in for the storefront client's GraphQL ID: an opaque id string.
package U4;

public final class e_2 {
    private final String id;

    public e_2(String id) {
        if (id == null) {
            throw new NullPointerException("id");
        }
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
