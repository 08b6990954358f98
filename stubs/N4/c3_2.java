// Stand-in for the storefront API client's generated schema: a query root definition
package N4;

public interface c3_2 {
    void c(b3_2 query);
}
