package app.shapes

/**
 * Marks the shapes whose map carries the paint that createPaint reads.
 */
interface Bounded
