package com.zenvivo.android.b2c.falcon.page;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.falcon.config.FalconConfig;
import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;

/**
 * <pre>
 *     desc   : 早鸟容器的业务逻辑处理接口
 * </pre>
 */
public interface FalconLayoutContent {

    /**
     * 显示服务端下发的服务早鸟内容
     *
     * @param config     服务早鸟在服务端的通用配置
     * @param showType   早鸟页面的在服务端的展示类型
     * @param falconAPPS APP资源信息
     */
    void showFalconContent(@NonNull FalconConfig config, @NonNull String showType,
                           @NonNull FalconAPP falconAPPS);

    /**
     * 获取与早鸟视图关联的Context对象
     *
     * @return Context对象
     */
    Context getContext();

}
