/*
 * Maps the indicator style in IndicatorOptions to a painter: styles 2 and 4 get their own classes,
 * and every other value, including unknown ones, falls back to CircleIndicatorDrawer.
 */
package unnamed;

/**
 * 计算指标图类型分发器
 */
public class ParserFactory {
    /**
     * 创建绘制parser
     *
     * @param builder 绘制配置参数
     * @return parser
     */
    public static CanvasPainter createParser(IndicatorOptions builder) {
        CanvasPainter parser;
        switch (builder.getIndicatorStyle()) {
            case 2:
                parser = new SimpleRequestParser(builder);
                break;
            case 4:
                parser = new StreamRequestParser(builder);
                break;
            default: // CIRCLE model
                parser = new CircleIndicatorDrawer(builder);
                break;
        }
        return parser;
    }
}
