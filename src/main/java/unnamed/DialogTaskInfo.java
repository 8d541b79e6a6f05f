package unnamed;

import android.app.Dialog;

import java.util.List;

/**
 * 弹框任务
 */

public interface DialogTaskInfo {

    /**
     * 是否有效
     */

    boolean isValid();

    /**
     *获取tag
     */

    List<String> getTags();

    /**
     *获取Dialog
     */

    Dialog createDialog();

    /**
     *获取account
     */

    LegacyBase getAccount();

    /**
     *获取id
     */
    int getId();

    /**
     * 获取优先级
     */
    int getPriority();

}
