// Stand-in for the storefront API client's generated schema: the arguments of a connection
package N4;

public interface L2_2 {
    void c(p1_2 arguments);
}
