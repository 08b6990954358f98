package app.layout

/** Layout that a list of items is built for. */
class LayoutSpec
