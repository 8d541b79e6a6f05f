/*
 * Declares a data-clearing callback and shared default placeholder values.
 */
package com.alrivia.business.common.interfaces;

public interface CleanUserDataInterface {
    int DEFAULT_VALUE_INT=-1;
    String DEFAULT_VALUE="- -";
    void cleanData();
}
