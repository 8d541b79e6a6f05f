/*
 * Turns an XML stream into a KeyValueStore2 by parsing it as DOM and choosing a layout from the
 * shape of the tree. parseRoot measures depth, counting the root as level 1 and allowing at most 4
 * levels, and collects TagPair records of repeated child tags. No pair yields a flat one-row table
 * from parseFlat. One pair yields a multi-row table from parseRepeated. Two pairs yield a
 * ListResult from parseList, whose rows are parseRepeated tables. fillColumn, copyAttributes,
 * copyChildTexts and getSingleText are the shared helpers that move attribute values and single
 * text nodes into the tables.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * 解析XML 数据。
 */
public final class XmlDataParser {

    /**
     * 通过 DOM 的方式解析 XML。
     */
    public static KeyValueStore2 parse(Charset inputEncoding, InputStream in) {
        // Returns null for a null stream, for a root without children, or on any parser, SAX or IO
        // failure, which is logged.
        KeyValueStore2 smap = null;
        Document dom = null;
        try {
            Element root = null;
            if (in == null) {
                LogUtil2.error("AM_NEWS", "NewsDataProcessor_stuffNews:in=null");
                return null;
            } else {
                DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
                // 禁止解析外部实体
                try {
                    builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (ParserConfigurationException ignored) {
                    // 解析器不支持这些特性时沿用默认设置
                }
                DocumentBuilder builder = builderFactory.newDocumentBuilder();
                if (inputEncoding != null) {
                    dom = builder.parse(in, inputEncoding.name());
                } else {
                    dom = builder.parse(in);
                }
                root = dom.getDocumentElement();
            }

            // An empty root has nothing to tabulate, so it is rejected before any layout is
            // chosen.
            if (root == null || !root.hasChildNodes()) {
                LogUtil2.error("AM_NEWS", "NewsDataProcessor_stuffNews:root=" + root);
                return null;
            }

            smap = parseRoot(root, dom);
        } catch (ParserConfigurationException pce) {
            LogUtil2.error("AM_NEWS", "NewsDataProcessor_stuffNews:ParserConfigurationException=" + pce);
        } catch (SAXException se) {
            LogUtil2.error("AM_NEWS", "NewsDataProcessor_stuffNews:SAXException=" + se);
            LogUtil2.printStackTrace(se);
        } catch (IOException ire) {
            LogUtil2.error("AM_NEWS", "NewsDataProcessor_stuffNews:IOException=" + ire);
            LogUtil2.printStackTrace(ire);
        } finally {
            // Runs even after the early returns inside try, so a non-null stream is always closed
            // here and the caller need not close it.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return smap;
    }

    /**
     * 解析根的内容。
     */
    public static KeyValueStore2 parseRoot(Element root, Document dom) {
        // Determine the start path to this node.
        KeyValueStore2 smap = null;
        Vector<TagPair> pathTags = new Vector<TagPair>(2);
        // measureDepth returns -1 when any element it visits lies deeper than level 4. That fails
        // the range check below, and the result is null.
        int depth = measureDepth(root, 1 /* depth */, pathTags);
        // 最大标签深度为 4
        if (1 <= depth && depth <= 4) {
            // If no repeated sibling was found but the tree has at least three levels,
            // collectPaths looks at level depth - 1. For example,
            // <news><body><a>1</a><b>2</b></body></news> has depth 3 and no repeats, so body gets
            // the pair (body, news) and the result is one row built from a and b.
            if (pathTags.size() == 0 && depth >= 3) {
                collectPaths(root, null, depth - 1, pathTags);
            }
            // Three or more pairs match no case and leave smap null.
            switch (pathTags.size()) {
                case 0:
                    smap = parseFlat(root, dom);
                    break;

                case 1:
                    smap = parseRepeated(root, pathTags);
                    break;

                case 2:
                    smap = parseList(root, pathTags);
                    break;
            }
            if (smap != null) {
                // Every non-null result stores the root's tag name under the key "elemRoot".
                smap.put("elemRoot", root.getNodeName());
            }
        }
        return smap;
    }

    /**
     * 在当前的根元素中，是否有多个次级元素，要往下走，调用函数迭代入口。 输入以下元素：<news> <symbol aa="1"> <symbol aa="2">
     * 递归函数：collectPaths(root, null, startdepth, pathTags);
     */
    public static void collectPaths(Element root, String parent, int recurse, Vector<TagPair> tagPairs) {
        if (!root.hasChildNodes())
            return;

        String rootTag = root.getTagName();
        // At recurse 1 the current element is the candidate. It is recorded with its parent's tag
        // when it has at least two child nodes of any kind, so whitespace text counts toward that
        // total.
        if (recurse == 1) {
            if (root.hasChildNodes()) {
                NodeList children = root.getChildNodes();
                if (children.getLength() >= 2) {
                    // A repeating element means that it could be a nested depth.
                    TagPair tagPair = new TagPair(rootTag, parent);
                    tagPairs.addElement(tagPair);
                }
            }
        } else {
            NodeList children = root.getChildNodes();
            int nChildren = children.getLength();
            // recurse
            for (int i = 0; i < nChildren; i++) {
                Node node = children.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    collectPaths((Element) node, rootTag, recurse - 1, tagPairs);
                    if (tagPairs.size() > 0) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 处理一个根以下带有多个子集的内容：<news> <symbol aa="1"> <symbol aa="2"> <symbol aa="3">
     */
    public static ListResult parseList(Element root, Vector<TagPair> tagPairs) {
        // The last pair is the outer repeat. For
        // <root><item><a>1</a><a>2</a></item><item/></root>, measureDepth records (a, item) and
        // then (item, root). Removing the last pair leaves the inner pair for each row's
        // parseRepeated, and this also changes the caller's vector.
        TagPair pair = tagPairs.lastElement();
        tagPairs.removeElement(pair);
        String nestedChildTag = TagPair.getChildTag(pair);

        // 发现了一个嵌套的“repeat”元素。
        ListResult smap = new ListResult();
        // getElementsByTagName matches descendants at any depth, in document order, not only
        // direct children.
        NodeList rlist = root.getElementsByTagName(nestedChildTag);
        int nRows = rlist.getLength();
        if (nRows > 0) {
            Vector<ValueTable> rowAr = new Vector<ValueTable>(nRows);
            for (int i = 0; i < nRows; i++) {
                Element elm = (Element) rlist.item(i);
                ValueTable row = parseRepeated(elm, tagPairs);
                // Items without child nodes give null from parseRepeated and are left out, so
                // there can be fewer rows than nRows.
                if (row != null) {
                    // 添加这行。
                    rowAr.addElement(row);
                }
            }
            smap.rows = rowAr;
        }

        // 复制根元素属性。
        copyAttributes(root, smap);

        // 添加不是嵌套元素的元素。
        NodeList children = root.getChildNodes();
        int nChildItems = children.getLength();
        // Counts the extra elements by assuming that each element node is followed by one text
        // node. For example, text, item, text, item, text, time, text is 7 nodes with 2 rows,
        // giving (7 - 4) / 2 = 1 element to copy. A result of zero or below copies nothing.
        int nChildElements = (nChildItems - (nRows * 2)) / 2;
        if (nChildElements > 0) {
            copyChildTexts(children, smap, nestedChildTag, nChildElements);
        }

        return smap;
    }

    /**
     * 检查根下是否有重复的子元素（在前面找到)： <news> <symbol aa="1"> <symbol aa="2">
     */
    public static ValueTable parseRepeated(Element root, Vector<TagPair> tagPairs) {
        if (!root.hasChildNodes())
            return null;

        // 获取我们期望找到的子元素“重复”的名称。
        TagPair pair = tagPairs.lastElement();
        String childTag = TagPair.getChildTag(pair);
        String parentTag = TagPair.getParentTag(pair);
        // isRoot decides where the repeated elements live: directly under the element passed in,
        // or under the first descendant that carries parentTag.
        boolean isRoot = parentTag.equals(root.getTagName());

        ValueTable rvt = new ValueTable();

        // 查找所有元素标记。
        NodeList elist = null;
        int nElemItems = 0;
        if (isRoot) {
            // For <news><symbol aa="1"/><symbol aa="2"/></news> with the pair (symbol, news),
            // elist holds both symbol elements and the table gets two rows.
            elist = root.getElementsByTagName(childTag);
            nElemItems = elist.getLength();
        } else {
            // The parent of this "repeat" elements has itself some element tags,
            // parentElement. Find them and include their parent's attributes.
            Element ancestor = (Element) root.getElementsByTagName(parentTag).item(0);
            // With no descendant carrying the parent tag, the pair does not fit this element and
            // no table is built.
            if (ancestor == null) {
                return null;
            }
            // Repeated items are the children of this ancestor.
            elist = ancestor.getElementsByTagName(childTag);
            // Copy the repeat's parent attributes to the rvt object.
            copyAttributes(ancestor, rvt);
            // Each repeated element is counted as two child nodes of the parent.
            NodeList children = ancestor.getChildNodes();
            int nChildItems = children.getLength();
            int nChildElements = (nChildItems - elist.getLength() * 2) / 2;
            if (nChildElements > 0) {
                copyChildTexts(children, rvt, childTag, nChildElements);
            }
            // The ancestor counts as the root's single element child when the root's own extra
            // children are counted below.
            nElemItems = 1;
        }

        // elist 中是按序排列的<element>元素名称，一些元素包含在根中。
        int nRows = rvt.rowCount = elist.getLength();
        for (int i = 0; i < nRows; i++) {
            Element elem = (Element) elist.item(i);
            fillColumn(elem, rvt, i);
        }

        // 适用于根的属性。
        copyAttributes(root, rvt);

        // Value children of the root.
        NodeList children = root.getChildNodes();
        int nChildItems = children.getLength();
        // Uses the same count rule as parseList. For example, 5 child nodes around 2 repeated
        // elements give (5 - 4) / 2 = 0, so nothing more is copied.
        int nChildElements = (nChildItems - nElemItems * 2) / 2;
        if (nChildElements > 0) {
            copyChildTexts(children, rvt, parentTag, nChildElements);
        }

        return rvt;
    }

    public static void copyChildTexts(final NodeList children, KeyValueStore2 btab, String ancestorTag, int nChildElements) {
        int nChildren = children.getLength();
        int ntags = 0;
        // Stops after nChildElements copies. Elements named ancestorTag, and elements without a
        // single text value, are passed over without being counted.
        for (int i = 0; i < nChildren && ntags < nChildElements; i++) {
            Node node = children.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            if (!ancestorTag.equals(node.getNodeName())) {
                Element childElement = (Element) node;
                String elemText = getSingleText(childElement);
                if (elemText != null) {
                    String tagName = childElement.getTagName();
                    btab.put(tagName, elemText);
                    ntags++;
                }
            }
        }
    }

    public static void copyAttributes(Element root, KeyValueStore2 btab) {
        if (!root.hasAttributes()) {
            return;
        }

        // Store all attributes of the element.
        NamedNodeMap rootAttr = root.getAttributes();
        int nAttrItems = rootAttr.getLength();
        for (int x = 0; x < nAttrItems; x++) {
            Attr atr = (Attr) rootAttr.item(x);
            String name = atr.getName();
            String value = atr.getValue();
            btab.put(name, value);
        }
    }

    public static String getSingleText(Element child) {
        // Get the value for this child.
        NodeList children = child.getChildNodes();
        int nChildren = children.getLength();
        // Support 1 or 2 children.
        if (nChildren != 1 && nChildren != 2) {
            return null;
        }
        Node valueNode = children.item(0);
        if (valueNode.hasChildNodes()) {
            return null;
        }
        short nodetype = valueNode.getNodeType();
        if (nodetype != Node.TEXT_NODE && nodetype != Node.CDATA_SECTION_NODE) {
            return null;
        }
        return ((Text) valueNode).getData();
    }

    public static int measureDepth(Element root, int depth, Vector<TagPair> pathTags) {
        // Any element reached at level 5 or deeper ends the whole measurement with -1.
        if (depth > 4)
            return -1;
        if (!root.hasChildNodes())
            return depth;
        int maxdepth = depth;
        String previousNodeName = null;
        String rootNodename = root.getTagName();
        NodeList children = root.getChildNodes();
        int nChildren = children.getLength();
        for (int i = 0; i < nChildren; i++) {
            Node node = children.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue; // Text node?
            }
            Element childElement = (Element) node;
            String nodeName = childElement.getTagName();
            // The second consecutive element sibling with the same tag records (tag, parent tag)
            // and ends this element's scan, so later siblings and the repeat's own subtree are not
            // measured. Siblings separated by a different tag do not count as a repeat.
            if (nodeName.equals(previousNodeName)) {
                TagPair tagPair = new TagPair(nodeName, rootNodename);
                pathTags.addElement(tagPair);
                return maxdepth;
            }
            previousNodeName = childElement.getNodeName();
            // A -1 from below is passed straight up. Otherwise the deepest level is kept and the
            // scan continues with the remaining children, which is how pairs from several branches
            // can build up.
            int subdepth = measureDepth(childElement, depth + 1, pathTags);
            if (subdepth == -1) {
                return -1;
            }
            maxdepth = Math.max(maxdepth, subdepth);
        }
        return maxdepth;
    }

    /**
     * 在一个元素中遍历属性和子元素，把值填入表的指定列。
     *
     * @param elem   The Element.
     * @param tab    保存和返回的表。
     * @param column 用于填充的字段列。
     */
    public static void fillColumn(Element elem, ValueTable tab, int column) {
        // Row 0 fixes the columns: attribute names first, then descendants from item 0 on. Later
        // rows look those names up, so each row needs the same attributes and tags, and column
        // must be below rowCount.
        NamedNodeMap attrs = elem.getAttributes();
        NodeList children = elem.getElementsByTagName("*");
        int nAttrs = attrs.getLength();
        int nChildren = children.getLength();
        String[] names = null;
        String[] values = null;
        // For example, 2 attributes and 3 descendants give 2 + 3 = 5 columns, because the
        // descendant list does not include the element itself.
        if (column == 0) {
            // Allocate holder for attribute and element names.
            tab.columnCount = nAttrs + nChildren;
            tab.values = new Hashtable<String, String[]>(tab.columnCount);
            names = new String[tab.columnCount];
            values = new String[tab.columnCount];
        }
        // 添加属性
        Hashtable<String, String[]> rvalues = tab.values;
        for (int i = 0; i < nAttrs; i++) {
            Attr attr = (Attr) attrs.item(i);
            String name = attr.getName();
            String value = attr.getValue();
            if (names != null) {
                names[i] = name;
                values[i] = value;
            } else {
                String[] valueAr = rvalues.get(name);
                valueAr[column] = value;
            }
        }
        // num always equals i, and descendants are numbered after the attributes. With 2
        // attributes, the first descendant lands in slot 2.
        for (int i = 0, num = 0; i < nChildren; i++, num++) {
            // 从 item 0 开始
            Element child = (Element) children.item(i);
            // A descendant that holds nested elements or no text stores null in its slot.
            String value = getSingleText(child);
            String tag = child.getTagName();
            if (names != null) {
                names[nAttrs + num] = tag;
                values[nAttrs + num] = value;
            } else {
                String[] valueAr = rvalues.get(tag);
                valueAr[column] = value;
            }
        }
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                // Each column array has rowCount slots. Only slot 0 is filled here; later calls
                // fill the slot given by column.
                String[] valueAr = new String[tab.rowCount];
                valueAr[0] = values[i];
                // A name that occurs twice in row 0, such as a repeated descendant tag, ends up
                // under one key, because the later put replaces the earlier column.
                rvalues.put(names[i], valueAr);
            }
        }
    }

    /**
     * 解析标准 XML 字符串格式数据，反序列化对象。
     */
    public static ValueTable parseFlat(Element root, Document dom) {
        ValueTable rvt = null;
        // Place all elements and attributes in one pass.
        NodeList nodes = dom.getElementsByTagName("*");
        int nNodes = nodes.getLength();
        if (nNodes == 0) {
            return null;
        }
        rvt = new ValueTable();
        // 检查根节点和元素属性以及所有相应的文本子元素。
        Hashtable<String, String[]> values = new Hashtable<String, String[]>(nNodes);
        for (int i = 1; i < nNodes; i++) {// item记录0是根元素本身，跳过
            Element child = (Element) nodes.item(i);
            if (child.hasAttributes()) {
                NamedNodeMap attrs = child.getAttributes();
                int nAmap = attrs.getLength();
                for (int x = 0; x < nAmap; x++) {
                    Attr atr = (Attr) attrs.item(x);
                    String name = atr.getName();
                    String value = atr.getValue();
                    String[] valueAr = new String[1];
                    valueAr[0] = value;
                    // Add them to the current token.
                    values.put(name, valueAr);
                }
            }
            String value = getSingleText(child);
            // Elements without a single text value contribute only their attributes.
            if (value == null) {
                continue;
            }
            String tag = child.getTagName();
            String[] valueAr = new String[1];
            valueAr[0] = value;
            // Add the element to the current token.
            values.put(tag, valueAr);
        }
        // Store any attributes of the root element.
        copyAttributes(root, rvt);
        rvt.values = values;
        // Counts distinct names kept, which can be fewer than the values seen.
        rvt.columnCount = values.size();
        rvt.rowCount = 1;
        return rvt;
    }

    /**
     * Records a repeated or selected element's tag as childTag and the tag of the element it was
     * found under as parentTag. The static getters only read these fields.
     */
    public static class TagPair {
        public String childTag;
        public String parentTag;

        public static String getChildTag(TagPair tp) {
            return tp.childTag;
        }

        public static String getParentTag(TagPair tp) {
            return tp.parentTag;
        }

        public TagPair(String myself, String parentTag) {
            this.childTag = myself;
            this.parentTag = parentTag;
        }
    }
}
