package unnamed

/** Message carrying the requested enable state. */
data class ToggleMessage (
  val enable: Boolean? = null,

) {
  /**
   * Returns a single-element list holding enable, which may be null.
   */
  fun toList(): List<Any?> {
    return listOf(
      enable,
    )
  }
}
