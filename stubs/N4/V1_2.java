// Stand-in for the storefront API client's generated schema: the arguments of a connection
package N4;

public interface V1_2 {
    void h(p1_2 arguments);
}
