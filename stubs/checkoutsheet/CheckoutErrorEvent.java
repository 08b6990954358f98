// Stand-in for the checkout-sheet library's failure event: the checkout page could not be completed.
package checkoutsheet;

public final class CheckoutErrorEvent extends Q4.u_2 {
    public CheckoutErrorEvent(String error) {
        super(error);
    }
}
