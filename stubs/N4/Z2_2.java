// Stand-in for the storefront API client's generated schema: the arguments of a collection lookup
package N4;

public interface Z2_2 {
    void a(T0_2 arguments);
}
