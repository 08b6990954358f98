// Stand-in for the storefront API client's cache policy: a is network-only, every call asks the server.
package N4;

public final class t_2 {
    public static final t_2 a = new t_2(false);

    final boolean useCaches;

    private t_2(boolean useCaches) {
        this.useCaches = useCaches;
    }
}
