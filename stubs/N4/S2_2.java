// Stand-in for the storefront API client's generated schema: a product edge definition
package N4;

public interface S2_2 {
    void b(J0_2 edge);
}
