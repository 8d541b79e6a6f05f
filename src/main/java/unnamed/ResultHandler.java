package unnamed;

/**
 * 响应报文处理接口。
 */
public interface ResultHandler {
    /**
     * 处理响应结果。
     *
     * @param state
     */
    void onResult(int state);

    /**
     * 解析结果码不能满足规范的错误码
     * @param code 原始码
     * @param data 内容
     * @return 错误码
     */
    int resolveCode(String code, String data);
}
