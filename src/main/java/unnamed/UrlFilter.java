package unnamed;

/**
 * 路径过滤器
 *
 */
public interface UrlFilter {

    /**
     * 是否接受该url
     *
     * @param url 路径
     * @return 是否允许
     */
    boolean accept(String url);
}
