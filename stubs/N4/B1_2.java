// Stand-in for the storefront API client's generated schema: the arguments of @inContext, the buyer's
// country.
package N4;

public final class B1_2 {
    public app.storefront.response.CountryCode b;
}
