// Stand-in for the storefront API client's generated schema: a node definition
package N4;

public interface k2_2 {
    void f(Q0_2 node);
}
