/*
 * Sort directions whose toString yields the one-letter code sent as a request's sort direction.
 */
package com.alrivia.business.firstpage.ark;

// ark排序类型
public enum LhSortEnum {
    ASC("A"),   //升序
    DESC("D");   //降序

    private final String value;

    private LhSortEnum(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }
}
