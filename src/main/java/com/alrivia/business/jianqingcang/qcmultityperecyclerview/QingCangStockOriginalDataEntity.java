/*
 * Holds the values of one stock position row as plain fields with getters and setters, and orders
 * two rows through compare. Each sort key works in two directions, and the value -2147483648 is
 * handled as a marker. The xj and qchjj fields start at that value.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview;

public class QingCangStockOriginalDataEntity {
    private double cb;
    private int cgts;
    private String jcrq;
    private int jycs;
    private String marketId;
    private String monthStr;
    private double pjmcjg;
    private String qcrq;
    private double sz;
    private double totalCost;
    private String uuid;
    private double yk;
    private double ykbl;
    private String zqdm;
    private String zqmc;
    /**
     * -2.147483648E9 equals Integer.MIN_VALUE as a double, the value compare checks for.
     */
    private double xj = -2.147483648E9d;
    private double qchjj = -2.147483648E9d;

    /**
     * Keys 5, 8, 11 and 14 return this < target on yk, ykbl, sz and pjmcjg, where the marker is
     * simply the lowest value. Keys 6, 9, 12 and 15 return this > target only when neither side
     * holds the marker, and true whenever this side holds it. Case 6 example: this yk at the
     * marker and target 3.0 gives true; this 3.0 and target at the marker gives false. Any other
     * key gives false.
     */
    public boolean compare(int indexId, QingCangStockOriginalDataEntity targetEntity) {
        switch (indexId) {
            case 5:
                return getYk() < targetEntity.getYk();
            case 6:
                return (getYk() > targetEntity.getYk() && getYk() != -2.147483648E9d && targetEntity.getYk() != -2.147483648E9d) || getYk() == -2.147483648E9d;
            case 8:
                return getYkbl() < targetEntity.getYkbl();
            case 9:
                return (getYkbl() > targetEntity.getYkbl() && getYkbl() != -2.147483648E9d && targetEntity.getYkbl() != -2.147483648E9d) || getYkbl() == -2.147483648E9d;
            case 11:
                return getSz() < targetEntity.getSz();
            case 12:
                return (getSz() > targetEntity.getSz() && getSz() != -2.147483648E9d && targetEntity.getSz() != -2.147483648E9d) || getSz() == -2.147483648E9d;
            case 14:
                return getPjmcjg() < targetEntity.getPjmcjg();
            case 15:
                return (getPjmcjg() > targetEntity.getPjmcjg() && getPjmcjg() != -2.147483648E9d && targetEntity.getPjmcjg() != -2.147483648E9d) || getPjmcjg() == -2.147483648E9d;
            default:
                return false;
        }
    }

    public double getCb() {
        return this.cb;
    }

    public int getCgts() {
        return this.cgts;
    }

    public String getJcrq() {
        return this.jcrq;
    }

    public int getJycs() {
        return this.jycs;
    }

    public String getMarketId() {
        return this.marketId;
    }

    public String getMonthStr() {
        return this.monthStr;
    }

    public double getPjmcjg() {
        return this.pjmcjg;
    }

    public double getQchjj() {
        return this.qchjj;
    }

    public String getQcrq() {
        return this.qcrq;
    }

    public double getSz() {
        return this.sz;
    }

    public double getTotalCost() {
        return this.totalCost;
    }

    public String getUuid() {
        return this.uuid;
    }

    public double getXj() {
        return this.xj;
    }

    public double getYk() {
        return this.yk;
    }

    public double getYkbl() {
        return this.ykbl;
    }

    public String getZqdm() {
        return this.zqdm;
    }

    public String getZqmc() {
        return this.zqmc;
    }

    public void setCb(double cb) {
        this.cb = cb;
    }

    public void setCgts(int cgts) {
        this.cgts = cgts;
    }

    public void setJcrq(String jcrq) {
        this.jcrq = jcrq;
    }

    public void setJycs(int jycs) {
        this.jycs = jycs;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public void setPjmcjg(double pjmcjg) {
        this.pjmcjg = pjmcjg;
    }

    public void setQchjj(double qchjj) {
        this.qchjj = qchjj;
    }

    public void setQcrq(String qcrq) {
        this.qcrq = qcrq;
    }

    public void setSz(double sz) {
        this.sz = sz;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setXj(double xj) {
        this.xj = xj;
    }

    public void setYk(double yk) {
        this.yk = yk;
    }

    public void setYkbl(double ykbl) {
        this.ykbl = ykbl;
    }

    public void setZqdm(String zqdm) {
        this.zqdm = zqdm;
    }

    public void setZqmc(String zqmc) {
        this.zqmc = zqmc;
    }
}
