/*
 * A painter with no members of its own; all its behavior comes from NoOpThemeProvider.
 */
package unnamed

class DefaultPainter : NoOpThemeProvider()
