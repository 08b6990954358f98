package app.deferred

/** A source of a value that arrives later. */
interface ValueSource
