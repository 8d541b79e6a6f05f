/*
 * Reading items before it is assigned throws UninitializedPropertyAccessException.
 */
package unnamed

internal class QuoteListState : AbstractBase2() {
    lateinit var items: List<QuoteItem2>
}
