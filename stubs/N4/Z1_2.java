// Stand-in for the storefront API client's generated schema: a collection definition
package N4;

public interface Z1_2 {
    void f(K_2 collection);
}
