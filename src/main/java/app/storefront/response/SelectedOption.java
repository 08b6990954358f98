package app.storefront.response;

/** An option value chosen for a variant. */
public final class SelectedOption extends U4.a_2<SelectedOption> {
    public SelectedOption(y4.q_2 fields) {
        parse(fields);
    }

    public String getName() {
        return (String) b("name");
    }

    public String getValue() {
        return (String) b("value");
    }
}
