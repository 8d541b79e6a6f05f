/*
 * Loads page items from a binary resource stream into an int-keyed cache and serves them by id.
 * loadPageData opens the stream for a class type. parseStream reads a version string, a list of
 * page ids into idSet, and a run of items into pageCache. getPage reads that cache and falls back
 * to the router's page node repository. The group accessors fetch fixed page ids and return the
 * result only when it is an EqMenuNode.
 */
package unnamed;

import com.evtanix.util.config.ClassType;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNodeRepository;
import com.zenvivo.b2c.android.futures.router_annotation.utils.SupportRouterUtils;

import java.io.DataInputStream;
import java.io.IOException;

public class SupportPageLoader implements ClassType {

    public String version;
    public IntHashtable pageCache;
    public IntHashtable tagCache;

    public int loadedCount;
    public IntSet idSet;

    public SupportPageLoader() {
        reset();
    }

    public EqMenuNode getMainGroup() {
        BaseItem group = getPage(3995);
        if (group instanceof EqMenuNode) {
            return (EqMenuNode) group;
        } else {
            return null;
        }
    }

    public EqMenuNode getStatGroup() {
        BaseItem group = getPage(3996);
        if (group instanceof EqMenuNode) {
            return (EqMenuNode) group;
        } else {
            return null;
        }
    }

    /**
     * The environment picks page 4000, then 4001, otherwise 3999, and the node is returned only
     * when isTypeEight holds.
     */
    public EqMenuNode getSwitchGroup() {
        int pageId;
        if (EnvironmentUtil.isHctEnv()) {
            pageId = 4000;
        } else if (EnvironmentUtil.isFtjEnv()) {
            pageId = 4001;
        } else {
            pageId = 3999;
        }
        BaseItem switchGroup = getPage(pageId);
        if (switchGroup instanceof EqMenuNode) {
            EqMenuNode node = (EqMenuNode) switchGroup;
            if (node.isTypeEight()) {
                return node;
            }
        }
        return null;
    }

    /**
     * True when any non-null child of the main group reports the id; false when the group is
     * missing.
     */
    public boolean isInMainGroup(int id) {
        EqMenuNode mainGroup = getMainGroup();
        if (mainGroup != null) {
            for (int i = 0, count = mainGroup.getSize(); i < count; ++i) {
                Record item = mainGroup.getChildAt(i);
                if (item != null && item.containsId(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isInStatGroup(int id) {
        EqMenuNode mainGroup = getStatGroup();
        if (mainGroup != null) {
            for (int i = 0, count = mainGroup.getSize(); i < count; ++i) {
                Record item = mainGroup.getChildAt(i);
                if (item != null && item.containsId(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears idSet and replaces both caches, while loadedCount keeps its last value.
     */
    public void reset() {
        this.version = "00";

        pageCache = null;
        idSet = null;

        pageCache = new IntHashtable(300);
        tagCache = new IntHashtable(20);
    }

    public BaseItem getPage(int id) {
        // With an empty cache this returns null at once, so the resolvePage fallback runs only
        // after a stream has cached at least one page. A miss calls resolvePage each time, since
        // its result is not put into pageCache.
        if (pageCache != null && pageCache.size() > 0 ) {
            Object cache = pageCache.get(id);
            if (cache == null) {
                cache = resolvePage(id);
            }
            if (cache instanceof BaseItem) {
                return (BaseItem) cache;
            }
        }
        return null;
    }

    /**
     * Checks the repository first by the class name for the id. Otherwise the node comes from
     * findPageNode and is put into the repository before it is converted.
     */
    public final BaseItem resolvePage(int pageId) {
        String className = SupportRouterUtils.getPageNodeClassName(pageId);
        SupportPageNode pageNode = SupportPageNodeRepository.get(className);
        if (pageNode != null) {
            return PageNodeConverter.fromPageNode(pageNode);
        }
        pageNode = findPageNode(pageId);
        if (pageNode != null) {
            SupportPageNodeRepository.put(pageNode);
            return PageNodeConverter.fromPageNode(pageNode);
        }
        return null;
    }

    public final SupportPageNode findPageNode(int pageId) {
        return SupportRouterUtils.getSupportPageNode(pageId);
    }

    public int loadDefault() {
        return loadPageData(1);
    }

    /**
     * Returns -3 when no stream is available, otherwise the parseStream code; the stream is closed
     * here in both the success and failure cases.
     */
    public int loadPageData(int classType) {
        DataInputStream inputStream = HxFrameworkManager.getInstance().getResourceLoader().openDataStream(classType);

        if( inputStream == null ) {
            return -3;
        }

        int result = parseStream(classType, inputStream);

        try {
            inputStream.close();
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        }

        return result;
    }

    /**
     * Returns 1 on success, -1 for a null stream or too few bytes at any check, and -4 on an
     * IOException. Fewer than 10 available bytes fails at once.
     */
    public int parseStream(int classType, DataInputStream in) {
        if( in != null ) {
            try {
                if (in.available() >= 10) {
                    // 版本号
                    version = in.readUTF();

                    if( in.available() < 2) {
                        return -1;
                    }

                    // 页面id列表
                    int reqCount = in.readShort();
                    if( in.available() < 4 * reqCount) {
                        return -1;
                    }

                    // Ids accumulate across calls until reset clears the set.
                    if(idSet == null) {
                        idSet = new IntSet();
                    }

                    for( int i = 0; i< reqCount; i++) {
                        int id = in.readInt();
                        idSet.add(id);
                    }

                    // 页面数目
                    if( in.available() < 2) {
                        return -1;
                    }

                    int pageNum = in.readShort();
                    int parsedPageNum = 0;
                    PacketFactory2 factory = PacketFactory2.getInstance();
                    // Stops early, still returning 1, when bytes run out or readItem returns null.
                    // Items with an id that is not positive are read but not cached. Example: a
                    // count of 5 with 3 readable items leaves loadedCount at 3.
                    for (; parsedPageNum < pageNum; parsedPageNum++) {

                        if (in.available() <= 0) {
                            break;
                        }

                        BaseItem pageItem = factory.readItem(in);
                        if( pageItem == null ) {
                            break;
                        }
                        int pid = pageItem.getId();
                        if( pid > 0 ) {
                            pageCache.put(pid, pageItem);
                        }
                    }

                    loadedCount = Math.min(pageNum, parsedPageNum);
                    return 1;
                }
            } catch (IOException e) {
                LogUtil2.printStackTrace(e);

                return -4;
            }
        }

        return -1;
    }
}
