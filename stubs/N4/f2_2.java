// Stand-in for the storefront API client's generated schema: a money definition
package N4;

public interface f2_2 {
    void k(G0_2 money);
}
