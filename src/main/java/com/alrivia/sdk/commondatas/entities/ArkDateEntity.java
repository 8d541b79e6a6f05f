package com.alrivia.sdk.commondatas.entities;

/**
 * One period option of the ARK holdings page: the label shown, the value sent with the request,
 * the report code, and whether it is selected.
 */
public class ArkDateEntity {

    private String date;
    private String value;
    private String cbas;
    private boolean selected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCbas() {
        return cbas;
    }

    public void setCbas(String cbas) {
        this.cbas = cbas;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
