/*
 * Plain mutable holder for one quotes component's configuration: its id, a name in English and
 * Chinese or as a string resource, thumbnail strings for dark and light themes with Chinese
 * variants, free-form JSON parameters, a group id and a removal lock. No setter validates its
 * input; every field stays null, false or 0 until its setter runs, and the nested ComponentName
 * and ThumbUrl objects are held by reference.
 */
package com.alrivia.business.firstpage;

import androidx.annotation.StringRes;

import org.json.JSONObject;

public class QuotesConfigEntity {
    private String componentId;
    private ComponentName componentName;
    private ThumbUrl thumbUrl;
    /**
     * Stored and returned as the same object, so edits a caller makes to this JSONObject are seen
     * through the entity.
     */
    private JSONObject params;
    private String groupId;
    private String cbas;
    /**
     * False by default, so a component counts as removable unless a setter marks it otherwise.
     */
    private boolean cannotRemove;
    private String jsComponentId;

    /**
     * Android string resource id offered as a label beside componentName; it stays 0, which is
     * never a valid resource id, until set.
     */
    @StringRes
    private int componentNameId;

    public String getCbas() {
        return cbas;
    }

    public String getComponentId() {
        return componentId;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    @StringRes
    public int getComponentNameId() {
        return componentNameId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getJsComponentId() {
        return jsComponentId;
    }

    public JSONObject getParams() {
        return params;
    }

    public ThumbUrl getThumbUrl() {
        return thumbUrl;
    }

    public boolean isCannotRemove() {
        return cannotRemove;
    }

    public void setCannotRemove(boolean cannotRemove) {
        this.cannotRemove = cannotRemove;
    }

    public void setCbas(String cbas) {
        this.cbas = cbas;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(ComponentName componentName) {
        this.componentName = componentName;
    }

    public void setComponentNameId(@StringRes int componentNameId) {
        this.componentNameId = componentNameId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setJsComponentId(String jsComponentId) {
        this.jsComponentId = jsComponentId;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setThumbUrl(ThumbUrl thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Name in two languages; toString quotes each value, so an unset field prints as en='null'.
     */
    public static class ComponentName {
        private String en;
        private String zh;

        public String getEn() {
            return en;
        }

        public String getZh() {
            return zh;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }

        @Override
        public String toString() {
            return "ComponentName{" +
                "en='" + en + '\'' +
                ", zh='" + zh + '\'' +
                '}';
        }
    }

    /**
     * Four thumbnail strings, dark and light theme each with a Zh variant. It has no toString of
     * its own, so the outer toString prints Object's default class name and hash code for it.
     */
    public static class ThumbUrl {
        private String dark;
        private String darkZh;
        private String light;
        private String lightZh;

        public String getDark() {
            return dark;
        }

        public String getDarkZh() {
            return darkZh;
        }

        public String getLight() {
            return light;
        }

        public String getLightZh() {
            return lightZh;
        }

        public void setDark(String dark) {
            this.dark = dark;
        }

        public void setDarkZh(String darkZh) {
            this.darkZh = darkZh;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setLightZh(String lightZh) {
            this.lightZh = lightZh;
        }
    }

    /**
     * Lists seven of the nine fields; jsComponentId and componentNameId are not included.
     */
    @Override
    public String toString() {
        return "QuotesConfigEntity{" +
            "componentId='" + componentId + '\'' +
            ", componentName=" + componentName +
            ", thumbUrl=" + thumbUrl +
            ", params=" + params +
            ", groupId='" + groupId + '\'' +
            ", cbas='" + cbas + '\'' +
            ", cannotRemove=" + cannotRemove +
            '}';
    }
}
