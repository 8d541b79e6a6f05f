/*
 * Runs processors in the order they were added, each enabled one receiving the previous output;
 * disabled ones are skipped, and an empty chain returns the input unchanged.
 */
package unnamed

class OperationChain {
    private val operations = mutableListOf<PriceMarkProcessor>()

    fun addOperation(operation: PriceMarkProcessor) {
        operations.add(operation)
    }

    fun applyOperations(data: List<PriceMark>): List<PriceMark> {
        var result = data
        operations.forEach { operance->
            if(operance.isEnabled()) result = operance.process(result)
        }
        return result
    }
}
