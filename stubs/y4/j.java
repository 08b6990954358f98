// Stand-in for the storefront client's JSON writer: turns maps, lists and values into JSON text,
// handing on to Gson.
package y4;

import com.google.gson.Gson;

public final class j {
    private final Gson gson = new Gson();

    public String f(Object value) {
        return gson.toJson(value);
    }
}
