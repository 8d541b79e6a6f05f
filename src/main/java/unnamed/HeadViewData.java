package unnamed;

/**
 * The data KlineHeadView.setHeadViewData takes. The view draws from its CurveHeadTextModel, so no
 * caller reads a field of this holder yet.
 */
public class HeadViewData {
}
