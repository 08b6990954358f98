/*
 * Parses the object at construction, using the default read for every field. The kind argument
 * does not change how it is read.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** The contact or market details of a response. */
public final class Contact extends U4.a_2<Contact> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public Contact(JsonObject fields, int kind) {
        parse(fields);
    }
}
