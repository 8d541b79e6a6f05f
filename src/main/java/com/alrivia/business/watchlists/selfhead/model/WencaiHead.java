/*
 * Header for wencai columns, matched by its chunk string rather than its numeric id. Besides the
 * id, it carries a name, a show name, an index show name, a scheme, a timestamp, a chunk index and
 * an option. getRequestParam returns the name, and getPcId and getId both return the id. copy
 * copies every field, including the cbas, type and mobile flag held in BaseHead. The setters for
 * chunk, names, scheme, timestamp, chunk index and option return this for chaining.
 */
package com.alrivia.business.watchlists.selfhead.model;

import android.text.TextUtils;

public class WencaiHead extends BaseHead {
    public static final String DEFAULT_WENCAI_CBAS = "wencai";

    private static final int CUSTOM_NAME_OPTION = 1;

    public static final String NAME = "Name";

    public static final String CHUNK = "Chunk";
    public static final String CHUNK_INDEX = "ChunkIndex";
    public static final String SHOWNAME = "ShowName";
    public static final String OPTION = "Option";
    public static final String SCHEME = "Scheme";
    public static final String INDEX_SHOWNAME = "IndexShowName";
    public static final String TIME_STAMP = "TimeStamp";
    public static final String CBAS = "Cbas";
    public static final String TYPE = "Type";
    private static final String TIME_STAMP_FORMAT = "[%S]";
    private String name;
    private String showName;
    private String indexShowName;
    private String chunk;
    private String scheme;
    private String timeStamp;
    /**
     * Set through setId, whose parameter is named mobileId, and returned by both getId and
     * getPcId.
     */
    private int id;
    private int chunkIndex;
    private int option;

    /**
     * Every field is copied, so when chunk is non-empty the copy equals the original.
     */
    public WencaiHead copy() {
        WencaiHead copyHead = new WencaiHead();
        copyHead.setCbas(getCbas());
        copyHead.setType(getType());
        copyHead.setMobileSupport(isMobileSupport());
        copyHead.setId(id);
        copyHead.setName(name);
        copyHead.setChunk(chunk);
        copyHead.setChunkIndex(chunkIndex);
        copyHead.setOption(option);
        copyHead.setScheme(scheme);
        copyHead.setShowName(showName);
        copyHead.setTimeStamp(timeStamp);
        copyHead.setIndexShowname(indexShowName);
        return copyHead;
    }


    /**
     * 以chunk为唯一id标识
     */
    @Override
    public boolean equals(Object obj) {
        // Two heads are equal only when both chunks are non-empty and the same. For example, two
        // heads with null chunks are unequal, while heads with the same chunk but different ids or
        // names are equal.
        if (obj instanceof WencaiHead) {
            return !TextUtils.isEmpty(chunk) && TextUtils.equals(chunk, ((WencaiHead) obj).chunk);
        }
        return false;
    }

    public String getChunk() {
        return chunk;
    }

    public int getChunkIndex() {
        return chunkIndex;
    }

    public int getId() {
        return id;
    }

    public String getIndexShowName() {
        return indexShowName;
    }

    /**
     * Returns getShowName, so the mobile and normal displays use the same label.
     */
    public String getMobileShowName() {
        return getShowName();
    }

    public String getName() {
        return name;
    }

    public int getOption() {
        return option;
    }

    @Override
    public int getPcId() {
        return id;
    }

    @Override
    public String getRequestParam() {
        // Callers asking for the request parameter get the name, not the show name.
        return name;
    }

    public String getScheme() {
        return scheme;
    }

    public String getShowName() {
        return showName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public WencaiHead setChunk(String chunk) {
        this.chunk = chunk;
        return this;
    }

    public WencaiHead setChunkIndex(int chunkIndex) {
        this.chunkIndex = chunkIndex;
        return this;
    }

    public void setId(int mobileId) {
        id = mobileId;
    }

    public void setIndexShowname(String indexShowName) {
        this.indexShowName = indexShowName;
    }

    public WencaiHead setName(String name) {
        this.name = name;
        return this;
    }

    public WencaiHead setOption(int option) {
        this.option = option;
        return this;
    }

    public WencaiHead setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public WencaiHead setShowName(String showName) {
        this.showName = showName;
        return this;
    }

    public WencaiHead setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    @Override
    public String toString() {
        // Debug text with the fields in a fixed order; any field that is null prints as "null".
        return " id:  " + getId() + " " + getName() + " " + getChunk() + " "
                + getIndexShowName() + " " + getScheme() + " " + getShowName() + " " + getTimeStamp() + " " + getChunkIndex();
    }
}
