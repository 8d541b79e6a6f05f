package unnamed;

/**
 * One parameter of a technical indicator in TechParamRegistry.paramTable: its key, the value used when the
 * field is left empty, and the inclusive range an entered value is clamped to.
 */
public class IndexParam {

    public final String name;
    public final int defaultValue;
    public final int minValue;
    public final int maxValue;

    public IndexParam(String name, int defaultValue, int minValue, int maxValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
