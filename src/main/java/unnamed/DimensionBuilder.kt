/*
 * Fluent builder holding a bucket array, a name and four dimension labels; each setter stores its
 * value and returns the same builder so calls chain. The labels start with fixed defaults, and
 * setDimension1 to setDimension4 overwrite slots 0 to 3 in place.
 */
package unnamed

/**
 * 自定义维度默认值、名称等字段配置
 *
 */
class DimensionBuilder {

    var bucket: IntArray? = null
        private set

    var name = ""
        private set
    val dimensionNames: Array<String> = arrayOf("dimension_1", "dimension_2", "dimension_3", "dimension_4")


    fun setBucket(bucket: IntArray): DimensionBuilder {
        this.bucket = bucket
        return this
    }

    fun setName(name: String): DimensionBuilder {
        this.name = name
        return this
    }


    fun setDimension1(name: String): DimensionBuilder {
        dimensionNames[0] = name
        return this
    }

    fun setDimension2(name: String): DimensionBuilder {
        dimensionNames[1] = name
        return this
    }

    fun setDimension3(name: String): DimensionBuilder {
        dimensionNames[2] = name
        return this
    }

    fun setDimension4(name: String): DimensionBuilder {
        dimensionNames[3] = name
        return this
    }


}
