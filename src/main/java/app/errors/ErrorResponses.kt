/*
 * Turns a throwable into a list of three: its simple class name, its message and its cause's text,
 * where the last two may be null.
 */
package app.errors

object ErrorResponses {
    /** A channel error reply: the error's class name, its message and its cause. */
    fun wrap(error: Throwable): List<Any?> =
        listOf(error.javaClass.simpleName, error.message, error.cause?.toString())
}
