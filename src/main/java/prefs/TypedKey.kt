package prefs

/** The key of a stored value of type [T]. */
data class TypedKey<T>(val name: String)
