package unnamed

/**
 * The data fields a data provider serves, read from the curve-data config that
 * ConverterInitializer fills: a tech data provider serves the tech indicator ids (AnalysisConfig's
 * first id list, the indicator ids); other providers declare none.
 */
object DataProviders {

    @JvmStatic
    fun getDataFields(provider: DataProvider<*>): Set<String> = when (provider) {
        is BaseTechDataProvider<*> -> ConfigHolder2.getConfig().getFirstTechIds().toSet()
        else -> emptySet()
    }
}
