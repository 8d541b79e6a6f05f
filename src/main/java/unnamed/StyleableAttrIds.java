/*
 * Re-exports R.styleable attribute arrays as same-named fields. Each field holds the int[] of
 * attribute ids that Context.obtainStyledAttributes accepts. Only the arrays are here, so a caller
 * reading values still takes its index constants from R.styleable; each is named after the array,
 * then an underscore and the attribute.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Styleable attribute arrays, mirrored from R.styleable. Callers read the TypedArray by index, so
 * each declare-styleable must keep its attributes in the order the callers expect.
 */
public final class StyleableAttrIds {

    /**
     * Private so the holder is never instantiated; every member is a static array.
     */
    private StyleableAttrIds() {
    }

    /**
     * The field is the same array object as R.styleable's, not a copy, so writing into it would
     * change the attribute list every other user of that styleable sees.
     */
    public static final int[] AndroidColumnDragableTable = R.styleable.AndroidColumnDragableTable;

    public static final int[] AskBidView = R.styleable.AskBidView;

    public static final int[] AutoAdaptContentTextViewWithDefaultSize = R.styleable.AutoAdaptContentTextViewWithDefaultSize;

    public static final int[] AutoScaleTextViewCompact = R.styleable.AutoScaleTextViewCompact;

    public static final int[] Browser = R.styleable.Browser;

    public static final int[] CangweiEditRecyclerView = R.styleable.CangweiEditRecyclerView;

    public static final int[] CangweiRecyclerView = R.styleable.CangweiRecyclerView;

    public static final int[] ColorPaletteView = R.styleable.ColorPaletteView;

    public static final int[] ColumnDragableListView = R.styleable.ColumnDragableListView;

    public static final int[] CompositeTabNavi = R.styleable.CompositeTabNavi;

    public static final int[] CurveType = R.styleable.CurveType;

    public static final int[] CustomFastScrollView = R.styleable.CustomFastScrollView;

    public static final int[] DragableListViewItem = R.styleable.DragableListViewItem;

    public static final int[] DrawableTextView = R.styleable.DrawableTextView;

    public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;

    public static final int[] FenshiCharts = R.styleable.FenshiCharts;

    public static final int[] FragmentContainerView = R.styleable.FragmentContainerView;

    /**
     * The underscore is part of the styleable's own name; its R.styleable index constants
     * therefore read Guide_IndicatorView_ followed by an attribute name.
     */
    public static final int[] Guide_IndicatorView = R.styleable.Guide_IndicatorView;

    public static final int[] HomeHummerView = R.styleable.HomeHummerView;

    public static final int[] IndustryThemeSwitchView = R.styleable.IndustryThemeSwitchView;

    public static final int[] ItemCommonTextSettingView = R.styleable.ItemCommonTextSettingView;

    public static final int[] ItemSegmentView = R.styleable.ItemSegmentView;

    public static final int[] ItemSwitchSettingView = R.styleable.ItemSwitchSettingView;

    public static final int[] JianCangHistoryListView = R.styleable.JianCangHistoryListView;

    public static final int[] MaxRecyclerView = R.styleable.MaxRecyclerView;

    public static final int[] PreferenceListFragment = R.styleable.PreferenceListFragment;

    public static final int[] SegmentedGroup = R.styleable.SegmentedGroup;

    public static final int[] ShadowRelativeLayout = R.styleable.ShadowRelativeLayout;

    public static final int[] ShapeTextView = R.styleable.ShapeTextView;

    public static final int[] SimpleNaviBar = R.styleable.SimpleNaviBar;

    public static final int[] SimpleTable = R.styleable.SimpleTable;

    public static final int[] StockSearch = R.styleable.StockSearch;

    public static final int[] ToolBar = R.styleable.ToolBar;

    public static final int[] TradeMarqueeView = R.styleable.TradeMarqueeView;

    public static final int[] VerticalScrollTextViewStyle = R.styleable.VerticalScrollTextViewStyle;

    public static final int[] WatchListType = R.styleable.WatchListType;

    public static final int[] WatermarkViewStyle = R.styleable.WatermarkViewStyle;

    /**
     * The lowercase first letter is kept as declared: each field name must match an existing
     * R.styleable entry exactly, or this reference fails to compile.
     */
    public static final int[] alrivia_rotateImageView = R.styleable.alrivia_rotateImageView;
}
