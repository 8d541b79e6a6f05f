package unnamed;

/**
 * Page ids that a history fenshi request may carry as its request id; CurveDataManager falls back
 * to the curve's frame id for any other current page. The stock curve pages that the code names:
 * 2201 (landscape K-line page, CurveCtrlNew and CurveUnit) and 2205 (stock fenshi page,
 * FlashOrderBaseContainer and PageJumper). Kept sorted ascending for Arrays.binarySearch.
 */
public class PageIdList {
    public static final int[] pageIds = {2201, 2205};
}
