package unnamed

/*
file @float data IO API interface
 */
interface FileFloatWriter {
    /*
    save @float data to file
     */
    fun saveFloatValue(value: Float, filePath: String)

    /*
    append @float data to file
     */
    fun appendFloatValue(value: Float, filePath: String)

    /*
    export @float data from file
     */
    fun exportFloatValue(value: Float, filePath: String)
}
