package com.alrivia.sdk.commondatas.entities;

/**
 * One JS bridge method allowed in web pages: its name, the class path that implements it, the
 * highest page level that may call it, and the module it is limited to (empty for any module).
 */
public class WhitelistEntity {

    private final String name;
    private final String path;
    private final int level;
    private final String module;

    public WhitelistEntity(String name, String path, int level, String module) {
        this.name = name;
        this.path = path;
        this.level = level;
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getLevel() {
        return level;
    }

    public String getModule() {
        return module;
    }
}
