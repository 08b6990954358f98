// Stand-in for the storefront API client's generated schema: a money definition
package N4;

public interface g3_2 {
    void i(G0_2 money);
}
