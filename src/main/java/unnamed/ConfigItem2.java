/*
 * Mutable holder for one configuration entry with content, offset, count, title and type; the type
 * comes from the constructor but can be reset through its setter, and getCode reports the same
 * code 4004 for every instance through ClassType.
 */
package unnamed;

import com.evtanix.util.config.ClassType;

/**
 * 配置项
 */

public class ConfigItem2 implements ClassType {

    /**
     * Starts as the empty string, so getContent returns non-null until setContent(null) is called.
     */
    public String content = "";
    public int offset;
    public int count;
    public String title;
    public int type;

    public ConfigItem2(int type) {
        this.type = type;
    }

    @Override
    public int getCode() {
        return 4004;
    }

    public String getContent() {
        return content;
    }

    public int getOffset() {
        return offset;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

}
