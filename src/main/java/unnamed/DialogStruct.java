/*
 * Dialog record carrying a title, a message, a button style, the chosen index and two button
 * labels, with plain getters and setters on top of BaseStruct's header fields.
 */
package unnamed;

/**
 * Both button labels start with preset texts, so they stay non-null unless a setter is given null.
 * selectedIndex starts at 0 until setSelectedIndex runs.
 */
public class DialogStruct extends BaseStruct {
    // 标题
    public String title;
    // 消息
    public String message;
    // 按钮样式
    public int buttonStyle;
    //选中 索引
    public int selectedIndex;
    // 命令0
    public String positiveText = "\u786e\u5b9a";
    // 命令1
    public String negativeText = "\u53d6\u6d88";


    public void setButtonStyle(int buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getButtonStyle() {
        return buttonStyle;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
