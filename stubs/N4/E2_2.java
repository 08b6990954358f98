// Stand-in for the storefront API client's generated schema: a product connection definition
package N4;

public interface E2_2 {
    void f(H0_2 connection);
}
