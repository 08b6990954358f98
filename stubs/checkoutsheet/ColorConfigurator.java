// Stand-in for the checkout-sheet library's colour configuration: the theme colour of the checkout.
package checkoutsheet;

public final class ColorConfigurator {
    final ThemeColor themeColor;

    public ColorConfigurator(ThemeColor themeColor) {
        this.themeColor = themeColor;
    }
}
