// Stand-in for the storefront API client's generated schema: a product definition
package N4;

public interface O2_2 {
    void a(H0_2 product);
}
