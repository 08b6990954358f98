// Stand-in for the storefront API client's generated schema: the arguments of a list field
package N4;

public interface p0_2 {
    void g(o0_2 arguments);
}
