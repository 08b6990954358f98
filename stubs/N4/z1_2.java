// Stand-in for the storefront API client's generated schema: an image definition
package N4;

public interface z1_2 {
    void e(n0_2 image);
}
