/*
 * Holds one curve's settings from curve.xml, with id, name, frame, page and a hexadecimal-parsed
 * curve type. It also keeps an ordered list of units, each an ordered map from techid to
 * CurveTech, filled one <view> at a time.
 */
package com.alrivia.business.curve;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 曲线的xml配置
 */
public class CurveXmlConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    private int frameid;
    private int pageid;
    private int curvetype;
    /**
     * One entry per <view>, in document order. Index 0 is the first view.
     */
    private List<HashMap<Integer, CurveTech>> units = new ArrayList<HashMap<Integer, CurveTech>>(2);

    /**
     * Stores the map itself, so techs the parser adds to it afterwards still appear in this
     * config.
     */
    public void addUnit(HashMap<Integer, CurveTech> unit) {
        this.units.add(unit);
    }

    public int getCurvetype() {
        return curvetype;
    }

    public int getFrameid() {
        return frameid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPageid() {
        return pageid;
    }

    /**
     * The index must be between 0 and getUnitNum() - 1, or the list throws
     * IndexOutOfBoundsException.
     */
    public HashMap<Integer, CurveTech> getUnit(int index) {
        return units.get(index);
    }

    public int getUnitNum() {
        return this.units.size();
    }

    /**
     * Returns the live list, so changes made through it alter this config.
     */
    public List<HashMap<Integer, CurveTech>> getUnits() {
        return units;
    }

    public void setCurvetype(int curvetype) {
        this.curvetype = curvetype;
    }

    public void setFrameid(int frameid) {
        this.frameid = frameid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }
}
