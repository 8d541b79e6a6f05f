/*
 * Header backed by socket data, with a pc id, a mobile id, a name and its own type field. getId
 * returns the mobile id and getPcId returns the pc id, while each name getter returns the same
 * name. copy copies every field, including the cbas and mobile flag held in BaseHead.
 */
package com.alrivia.business.watchlists.selfhead.model;

public class SocketHead extends BaseHead {
    private int pcId;
    /**
     * Stays -1 until setMobileId is called, so getId returns -1 for an unset head.
     */
    private int mobileId = -1;
    private String name;
    private int type;

    public SocketHead copy() {
        SocketHead copy = new SocketHead();
        copy.setCbas(getCbas());
        copy.setMobileSupport(isMobileSupport());
        copy.setPcId(pcId);
        copy.setMobileId(mobileId);
        copy.setName(name);
        copy.setType(type);
        return copy;
    }

    @Override
    public int getId() {
        return mobileId;
    }

    public int getMobileId() {
        return mobileId;
    }

    @Override
    public String getMobileShowName() {
        return name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPcId() {
        return pcId;
    }

    @Override
    public String getRequestParam() {
        // Returns null, not BaseHead's empty string.
        return null;
    }

    @Override
    public String getShowName() {
        return name;
    }

    @Override
    public int getType() {
        return type;
    }

    public SocketHead setMobileId(int mobileId) {
        this.mobileId = mobileId;
        return this;
    }

    public SocketHead setName(String name) {
        this.name = name;
        return this;
    }

    public SocketHead setPcId(int pcId) {
        this.pcId = pcId;
        return this;
    }

    /**
     * Writes the same field as setType, but returns this for chaining.
     */
    public SocketHead setShowType(int showType) {
        type = showType;
        return this;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
