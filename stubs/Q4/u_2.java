// Stand-in for the checkout-sheet library's failure event base: b() is the error it reports.
package Q4;

public abstract class u_2 {
    private final String error;

    protected u_2(String error) {
        this.error = error;
    }

    public String b() {
        return error;
    }
}
