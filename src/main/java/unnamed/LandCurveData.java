/*
 * Keeps parallel string lists in which index i of codes, names, extras and showCodes describes one
 * entry, plus tags, an offset, a position and a flag. buildStockList turns those lists into
 * EQBasicStockInfo objects, and clone copies them into fresh ObjectList instances.
 * replaceMatchingCode finds an entry by name and extra, then hands the new code to a background
 * task that swaps it in. updateEntry, buildStockList and replaceMatchingCode synchronize on the
 * instance, so a swap and a build never interleave.
 */
package unnamed;

import android.text.TextUtils;

import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;

public class LandCurveData {
    public ObjectList codes;
    public ObjectList showCodes;
    public ObjectList names;
    public ObjectList extras;
    public ObjectList tags;
    public int offset;
    public int position;
    public boolean flag = false;

    public LandCurveData() {
    }

    /**
     * Replaces the code at position by removing it and inserting the new value at the same index,
     * so the list size stays the same. position must be a valid index. Only updateEntryAsync calls
     * this method.
     */
    private synchronized void updateEntry(int position, String value) {
        this.codes.removeAt(position);
        this.codes.insert(value, position);
    }

    @Override
    public LandCurveData clone() {
        // Returns null unless both codes and names are set. extras and tags come back as empty
        // lists when the source has none, while showCodes stays null in that case.
        if (this.codes != null && this.names != null) {
            LandCurveData data = new LandCurveData();
            data.setFlag(this.isFlag());
            data.setPosition(this.getPosition());
            ObjectList list = new ObjectList();
            list.addAll(this.getCodes());
            data.setCodes(list);
            ObjectList nameList = new ObjectList();
            nameList.addAll(this.getNames());
            data.setNames(nameList);
            if (this.getShowCodes() != null) {
                ObjectList showCodes = new ObjectList();
                showCodes.addAll(this.getShowCodes());
                data.setShowCodes(showCodes);
            }

            ObjectList extraList = new ObjectList();
            if (this.extras != null) {
                extraList.addAll(this.getExtras());
            }

            data.setExtras(extraList);
            ObjectList tagList = new ObjectList();
            if (this.tags != null) {
                tagList.addAll(this.getTags());
            }

            data.setTags(tagList);
            data.setOffset(this.getOffset());
            return data;
        } else {
            return null;
        }
    }

    public int getOffset() {
        return this.offset;
    }

    public ObjectList getTags() {
        return this.tags;
    }

    public ObjectList getNames() {
        return this.names;
    }

    public int getPosition() {
        return this.position;
    }

    public ObjectList getExtras() {
        return this.extras;
    }

    public ObjectList getCodes() {
        return this.codes;
    }

    public ObjectList getShowCodes() {
        return this.showCodes;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setTags(ObjectList tags) {
        this.tags = tags;
    }

    public void setNames(ObjectList names) {
        this.names = names;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setExtras(ObjectList extras) {
        this.extras = extras;
    }

    public void setCodes(ObjectList codes) {
        this.codes = codes;
    }

    public void setShowCodes(ObjectList showCodes) {
        this.showCodes = showCodes;
    }

    public synchronized List<EQBasicStockInfo> buildStockList() {
        if (this.codes != null && this.names != null && this.codes.size() == this.names.size()) {
            // extras is used only when its size matches names exactly. With three names and two
            // extras, every entry falls back to the two-argument constructor.
            boolean extra = this.extras != null && this.names.size() == this.extras.size();
            List<EQBasicStockInfo> infos = new ArrayList<>();

            for(int i = 0; i < this.names.size(); ++i) {
                String code = (String)this.codes.get(i);
                String name = (String)this.names.get(i);
                EQBasicStockInfo info;
                if (extra) {
                    String market = (String)this.extras.get(i);
                    info = new EQBasicStockInfo(code, name, market);
                } else {
                    info = new EQBasicStockInfo(code, name);
                }

                // showCodes may be shorter than names. With three names and two show codes, only
                // the first two infos get mStockShowCode set.
                if (this.showCodes != null && i < this.showCodes.size()) {
                    info.mStockShowCode = (String)this.showCodes.get(i);
                }

                infos.add(info);
                LogUtil2.debug("LandCurve", info.toString());
            }

            return infos;
        } else {
            return null;
        }
    }

    /**
     * Returns before the change happens. The index is fixed at call time, not when the task later
     * runs through ThreadUtils2.
     */
    public void updateEntryAsync(final int position, final String code) {
        ThreadUtils2.execute(new Runnable() {
            public void run() {
                LandCurveData.this.updateEntry(position, code);
            }
        });
    }

    // Replaces the code of the first entry whose name and extra match, if it differs
    public synchronized void replaceMatchingCode(String targetName, String targetExtra, String newCode) {
        if (this.names != null && this.extras != null && this.codes != null) {
            int nameCount = this.names.size();
            int extraCount = this.extras.size();
            // Scans only as far as the shortest of the three lists, and TextUtils.equals treats
            // two nulls as equal. Example: with names [A, B], extras [x, y] and codes [1, 2], a
            // call with B, y, 9 matches at index 1 and schedules replacing 2 with 9.
            int maxSize = Math.min(this.codes.size(), Math.min(nameCount, extraCount));

            for(int i = 0; i < maxSize; ++i) {
                if (TextUtils.equals(targetName, (String)this.names.get(i)) && TextUtils.equals(targetExtra, (String)this.extras.get(i)) && !TextUtils.equals(newCode, (String)this.codes.get(i))) {
                    this.updateEntryAsync(i, newCode);
                    break;
                }
            }

        }
    }
}
