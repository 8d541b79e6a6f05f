package unnamed;

/**
 * A view that takes a skin attribute by name when the skin changes. resId is the resolved
 * resource id, or -1 when the attribute could not be resolved.
 */
public interface IAttrApplier {

    void applyAttr(String attrName, int attrValueResId, String rawAttrValue, int resId);
}
