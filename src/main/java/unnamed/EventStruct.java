/*
 * Event record holding a name, description, level, count and kind on top of BaseStruct's header
 * fields, exposed through getters and setters.
 */
package unnamed;

public class EventStruct extends BaseStruct {


    // 事件名称
    public String name;
    // 事件描述
    public String description;
    // 事件级别
    public int level;
    // 数量
    public int count;
    // 事件类型
    public int kind;

    /**
     * This is the only constructor, so every instance starts with a kind. setKind can still change
     * it, and level and count start at 0.
     */
    public EventStruct(int kind) {
        this.kind = kind;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }

    public int getKind() {
        return kind;
    }

    public int getCount() {
        return count;
    }

}
