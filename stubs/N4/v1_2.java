// Stand-in for the storefront API client's generated schema: a node definition
package N4;

public interface v1_2 {
    void j(Q0_2 node);
}
