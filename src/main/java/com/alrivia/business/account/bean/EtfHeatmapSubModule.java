package com.alrivia.business.account.bean;

/**
 * One ETF heat-map sub-module (a sector or a theme): its block id and its Chinese and English
 * names.
 */
public class EtfHeatmapSubModule {
    private String id;
    private String name;
    private String name_en;

    public EtfHeatmapSubModule(String id, String name, String name_en) {
        this.id = id;
        this.name = name;
        this.name_en = name_en;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }
}
