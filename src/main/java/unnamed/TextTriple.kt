/*
 * A mutable holder for three optional strings, each null until set.
 */
package unnamed

class TextTriple {
    var firstText: String? = null
    var secondText: String? = null
    var thirdText: String? = null
}
