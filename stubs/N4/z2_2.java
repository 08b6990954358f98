// Stand-in for the storefront API client's generated schema: the arguments of a selling-plan field
package N4;

public interface z2_2 {
    void l(f0_2 arguments);
}
