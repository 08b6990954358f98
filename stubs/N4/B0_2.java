// Stand-in for the storefront API client's generated schema: a collection definition
package N4;

public interface B0_2 {
    void b(K_2 collection);
}
