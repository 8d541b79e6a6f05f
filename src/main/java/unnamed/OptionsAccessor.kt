/*
 * Contract for reading and replacing a PriceLineOptions value through one property.
 */
package unnamed

/**
 * 配置访问接口
 */
interface OptionsAccessor {
    var options: PriceLineOptions
}
