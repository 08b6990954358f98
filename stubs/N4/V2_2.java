// Stand-in for the storefront API client's generated schema: a product-fields definition
package N4;

public interface V2_2 {
    void a(L0_2 product);
}
