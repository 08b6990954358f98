// Stand-in for the checkout-sheet library's theme colour: one ARGB colour.
package checkoutsheet;

public final class ThemeColor {
    final int color;

    public ThemeColor(int color) {
        this.color = color;
    }
}
