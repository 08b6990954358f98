package unnamed

/** Message carrying the enabled state. */
data class IsEnabledMessage (
  val enabled: Boolean? = null,

) {
  /**
   * Returns a single-element list holding enabled, which may be null.
   */
  fun toList(): List<Any?> {
    return listOf(
      enabled,
    )
  }
}
