/*
 * Plain pair of a numeric tech id and its name, both public fields.
 */
package com.alrivia.business.curve;

public class TechNameMap {
    public int techId;
    public String techName;

    public TechNameMap(int id, String name) {
        techId = id;
        techName = name;
    }
}
