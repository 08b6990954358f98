package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LocalizationData extends U4.a_2<LocalizationData> {
    public LocalizationData() {
    }

    /**
     * Every field is read unconditionally, with no JsonNull check, so this code never substitutes
     * null for a key. Unknown keys throw U4.h.
     */
    public LocalizationData(JsonObject fields) {
        super();

        try {
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                String key = entry.getKey();
                switch (c(key)) {
                    case "__typename":
                        this.q.put(key, i(entry.getValue(), key));
                        break;
                    case "availableCountries": {
                        ArrayList<Object> list = new ArrayList<>();
                        for (JsonElement element : d(entry.getValue(), key)) {
                            list.add(new Country(h(element, key)));
                        }
                        this.q.put(key, list);
                        break;
                    }
                    case "availableLanguages": {
                        ArrayList<Object> list = new ArrayList<>();
                        for (JsonElement element : d(entry.getValue(), key)) {
                            // language and each availableLanguages element are both built as NodeValue
                            // with selector 8, so they share one shape.
                            list.add(new NodeValue(h(element, key), 8));
                        }
                        this.q.put(key, list);
                        break;
                    }
                    case "language":
                        this.q.put(key, new NodeValue(h(entry.getValue(), key), 8));
                        break;
                    case "market":
                        // market is the only field built as Contact, with selector 1. country and
                        // the availableCountries elements both become Country.
                        this.q.put(key, new Contact(h(entry.getValue(), key), 1));
                        break;
                    case "country":
                        this.q.put(key, new Country(h(entry.getValue(), key)));
                        break;
                    default:
                        throw new U4.h(this, key, entry.getValue());
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Country getCountry() {
        return (Country) b("country");
    }

    @SuppressWarnings("unchecked")
    public final List<Country> getAvailableCountries() {
        return (List<Country>) b("availableCountries");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
