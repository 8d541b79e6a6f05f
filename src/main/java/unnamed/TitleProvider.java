package unnamed;

/**
 * 标题提供者
 */
public interface TitleProvider {

    /**
     * 获取标题名
     * @return 标题名
     */
    public String getTitle();
}
