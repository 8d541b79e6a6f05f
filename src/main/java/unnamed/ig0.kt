/*
 * A single internal object extending fq6 over Char, CharArray and Any; @PublishedApi lets public
 * inline functions reference it.
 */
package unnamed

@PublishedApi
internal object ig0 : fq6<Char, CharArray, Any>(Char.l())
