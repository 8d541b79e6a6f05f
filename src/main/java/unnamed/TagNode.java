/*
 * Tree node for tagged text. Each node holds a name, a tag, optional text content and an ordered
 * list of children. addChild appends children in call order. groupChildrenByTag builds a new map
 * from each tag to the children that carry it, and keeps that order within each group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class TagNode {
    public String name;
    public String tag;
    public String content; // 节点的Text文本
    public ArrayList<TagNode> children = new ArrayList<TagNode>();

    public TagNode(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public void addChild(TagNode node) {
        children.add(node);
    }

    public String getContent() {
        return this.content;
    }

    public HashMap<String, ArrayList<TagNode>> groupChildrenByTag() {
        HashMap<String, ArrayList<TagNode>> groups = new HashMap<String, ArrayList<TagNode>>();
        // A child with a null tag is grouped under the null key, which HashMap allows.
        for (TagNode node : children) {
            String nodeTag = node.getTag();
            ArrayList<TagNode> nodeList = groups.get(nodeTag);
            if (nodeList == null) {
                nodeList = new ArrayList<TagNode>();
                groups.put(nodeTag, nodeList);
            }
            nodeList.add(node);
        }
        return groups;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public boolean hasChildren() {
        return children.size() > 0;
    }

    public void setContent(String content) {
        // Null content, or content made only of spaces and newlines, is ignored and leaves any
        // earlier content in place. Tabs or carriage returns count as text, so a string holding
        // only a tab is stored.
        boolean hasContent = false;
        if (content != null) {
            for (int i = 0, count = content.length(); i < count; i++) {
                char charAt = content.charAt(i);
                if (charAt != ' ' && charAt != '\n') {
                    hasContent = true;
                    break;
                }
            }
        }

        if (hasContent) {
            this.content = content;
        }
    }

    @Override
    public String toString() {
        return "Tag: " + tag + ", " + children.size() + " children, Content: " + content;
    }
}
