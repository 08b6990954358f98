// Stand-in for the storefront API client's generated schema: a mutation definition
package N4;

public interface i2_2 {
    void b(h2_2 mutation);
}
