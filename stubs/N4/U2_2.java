// Stand-in for the storefront API client's generated schema: a metafield definition
package N4;

public interface U2_2 {
    void a(l0_2 metafield);
}
