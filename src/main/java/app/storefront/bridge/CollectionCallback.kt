/*
 * Carries two untyped values and a kind, cast as each builder call needs. b always passes them to
 * builder.h, while c either resolves one id for loader.x (kind 1) or passes an id list to loader.u
 * (any other kind).
 */
package app.storefront.bridge

import N4.H1_2
import N4.b3_2
import N4.c3_2
import N4.h2_2
import N4.i2_2
import U4.e_2
import android.util.Base64
import java.nio.charset.Charset

class CollectionCallback(val first: Any?, val second: Any?, val kind: Int) : i2_2, c3_2 {
    override fun b(builder: h2_2) {
        // Throws ClassCastException unless first is a String, whatever kind is.
        builder.h(first as String, second as H1_2?)
    }

    override fun c(loader: b3_2) {
        when (kind) {
            1 -> {
                var id = first as String
                val ids = second as List<*>?
                val formatted = if (id.startsWith("gid://")) {
                    e_2(id)
                } else {
                    // Ids may arrive Base64-encoded; decode a few times until a gid:// id appears.
                    // An id that gives none is used as it came.
                    var count = 0
                    // There are at most five decodes, so an id encoded twice resolves on the
                    // second pass and one encoded six times never does.
                    while (!id.startsWith("gid://") && count < 5) {
                        id = try {
                            // Flag 0 is Base64.DEFAULT, and the decoded bytes are read as UTF-8.
                            String(Base64.decode(id, 0), Charset.forName("UTF-8"))
                        } catch (e: IllegalArgumentException) {
                            // Invalid Base64 ends the loop instead of escaping as an exception.
                            break
                        }
                        ++count
                    }
                    e_2(if (id.startsWith("gid://")) id else first as String)
                }
                loader.x(
                    formatted,
                    DetailFields.argumentsDefinition,
                    ProductNodeFields(ids)
                )
            }
            else -> {
                // Here first must be a List, and second a List or null.
                loader.u(first as List<*>, CollectionNodeFields(second as List<*>?))
            }
        }
    }
}
