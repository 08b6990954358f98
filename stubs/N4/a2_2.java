// Stand-in for the storefront API client's generated schema: a node definition
package N4;

public interface a2_2 {
    void d(Q0_2 node);
}
