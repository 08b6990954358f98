// Stand-in for the storefront API client's generated schema: a collection definition
package N4;

public interface q0_2 {
    void i(K_2 collection);
}
