/*
 * Contract that maps a possibly null exception to a category string.
 */
package unnamed

interface ExceptionClassifier {

    /**
     * 将异常分类为某个类别。
     */
    fun classify(e: Exception?): String
}
