/*
 * Holds one chart period choice: its period value, a selection flag and a name in two languages,
 * which picks the label that matches the app's language.
 */
package com.alrivia.business.quotechart.gglite.period;

import unnamed.AppLanguageManager;

public class PeriodEntity {
    private Name periodName;
    private KlinePeriod period;
    /**
     * Starts unselected, so an item is highlighted only after setSelected(true) is called.
     */
    private boolean isSelected = false;

    public PeriodEntity(Name periodName, KlinePeriod period) {
        this.periodName = periodName;
        this.period = period;
    }

    public KlinePeriod getPeriod() {
        return period;
    }

    /**
     * Returns the zh text when the app language is Chinese and the en text otherwise, with no
     * fallback if the chosen field is null.
     */
    public String getPeriodName() {
        return AppLanguageManager.isChinese() ?
                this.periodName.zh :
                this.periodName.en;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPeriod(KlinePeriod period) {
        this.period = period;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Holds both texts so the label can follow the app language when it is read.
     */
    public static class Name {
        public String zh;
        public String en;

        public Name(String zh, String en) {
            this.zh = zh;
            this.en = en;
        }
    }
}
