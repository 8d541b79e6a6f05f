/*
 * Serializable holder pairing a CurveLineParser line description with hide and horizontal flags;
 * copy fills another instance from one.
 */
package com.alrivia.business.curve;

import java.io.Serializable;

public class TechLine implements Serializable {
    
    private static final long  serialVersionUID = 1L;

    private CurveLineParser.EQCurveLineDesc lineDesc;

    private boolean isHide;// NOPMD
    private boolean isHor = false;
    
    

    public TechLine(){
        
    }

    
    
    /**
     * Copy a new one.
     * 
     * @param src
     * @param dst
     * @return a copy one.
     */
    public static TechLine copy(TechLine src, TechLine dst) {
        // A null source returns null and leaves dst untouched. A null dst gets a fresh instance;
        // otherwise the passed one is overwritten and returned, with lineDesc set to whatever
        // CurveLineParser.copy returns.
        if (src == null) {
            return null;
        }

        if (dst == null) {
            dst = new TechLine();
        }
        dst.isHide = src.isHide;
        dst.isHor = src.isHor;
        dst.lineDesc = CurveLineParser.copy(src.lineDesc);
        return dst;
    }

    public CurveLineParser.EQCurveLineDesc getLineDesc() {
        return lineDesc;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isHor() {
        return isHor;
    }

   public void setHide(boolean isHide) {
        this.isHide = isHide;
    }

    public void setHor(boolean isHor) {
        this.isHor = isHor;
    }

    public void setLineDesc(CurveLineParser.EQCurveLineDesc lineDesc) {
        this.lineDesc = lineDesc;
    }

}
