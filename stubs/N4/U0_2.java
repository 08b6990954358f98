// Stand-in for the storefront API client's generated schema: a product-fields definition
package N4;

public interface U0_2 {
    void c(L0_2 product);
}
