/*
 * Wraps one chosen option of a variant parsed from JSON; both getters cast what b returns under
 * name and value to String.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** An option value chosen for a variant. */
public final class SelectedOption extends U4.a_2<SelectedOption> {
    public SelectedOption(JsonObject fields) {
        parse(fields);
    }

    public String getName() {
        return (String) b("name");
    }

    public String getValue() {
        return (String) b("value");
    }
}
