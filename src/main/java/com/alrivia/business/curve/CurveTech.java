/*
 * Holds one tech's settings as plain fields set through setters after construction. Numbers start
 * at 0, the flag at false and the name at null, and nothing is checked or derived. getLines
 * returns the list the object itself holds, so lines are added by changing that list, which has no
 * setter.
 */
package com.alrivia.business.curve;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One technical indicator of a curve config (a &lt;tech&gt; element): its ids, name, scale
 * settings and the lines it draws.
 */
public class CurveTech implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The id a techmodel's dataid refers to. */
    private int relativeId;
    private String techName;
    private int techid;
    private int techdatafrom;
    private int dec;
    private int div;
    private int scaletype;
    private int scalecount;
    private int hiddenindex;
    private boolean isHide;// NOPMD
    /**
     * Created empty with the object and never replaced by the shown code, so callers add lines to
     * it directly through getLines.
     */
    private List<TechLine> lines = new ArrayList<TechLine>();

    public int getDec() {
        return dec;
    }

    public int getDiv() {
        return div;
    }

    public int getHiddenindex() {
        return hiddenindex;
    }

    public List<TechLine> getLines() {
        return lines;
    }

    public int getScalecount() {
        return scalecount;
    }

    public int getScaletype() {
        return scaletype;
    }

    public int getTechdatafrom() {
        return techdatafrom;
    }

    public int getTechid() {
        return techid;
    }

    public String getTechName() {
        return techName;
    }

    public void setDec(int dec) {
        this.dec = dec;
    }

    public void setDiv(int div) {
        this.div = div;
    }

    public void setHiddenindex(int hiddenindex) {
        this.hiddenindex = hiddenindex;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean isHide) {
        this.isHide = isHide;
    }

    public int getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(int relativeId) {
        this.relativeId = relativeId;
    }

    public void setScalecount(int scalecount) {
        this.scalecount = scalecount;
    }

    public void setScaletype(int scaletype) {
        this.scaletype = scaletype;
    }

    public void setTechdatafrom(int techdatafrom) {
        this.techdatafrom = techdatafrom;
    }

    public void setTechid(int techid) {
        this.techid = techid;
    }

    public void setTechName(String techName) {
        this.techName = techName;
    }
}
