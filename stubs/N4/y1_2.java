// Stand-in for the storefront API client's generated schema: a product connection nodes definition
package N4;

public interface y1_2 {
    void d(H0_2 connection);
}
