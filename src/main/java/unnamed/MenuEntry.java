/*
 * Holds the data for one menu item: title, subtitle, description, tag, a normal and a selected
 * icon, enabled and checked flags, and a width and height. Each setter returns the same entry, so
 * calls chain, e.g. new MenuEntry().setTitle(t).setChecked(true). The two factories fill the
 * title, both icons and one dimension.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class MenuEntry {
    public Drawable icon;
    public String title;
    public String subtitle;
    /**
     * New entries start enabled and unchecked; every other field starts at null or 0 until it is
     * set.
     */
    public boolean enabled = true;
    public String description;
    public boolean checked = false;
    public int width;
    public int height;
    public Drawable selectedIcon;
    public String tag;

    public MenuEntry() {
    }

    /**
     * Leaves height at 0 and subtitle, description and tag null; chain setHeight or the other
     * setters to fill them.
     */
    public static MenuEntry createWithWidth(String title, Drawable icon, Drawable selectedIcon, int width) {
        MenuEntry entry = new MenuEntry();
        entry.title = title;
        entry.icon = icon;
        entry.selectedIcon = selectedIcon;
        entry.width = width;
        return entry;
    }

    /**
     * The mirror of createWithWidth: height is set and width stays 0.
     */
    public static MenuEntry createWithHeight(String title, Drawable icon, Drawable selectedIcon, int height) {
        MenuEntry entry = new MenuEntry();
        entry.title = title;
        entry.icon = icon;
        entry.selectedIcon = selectedIcon;
        entry.height = height;
        return entry;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Like every setter here, this changes and returns this entry rather than a copy, so a chained
     * call alters the original object.
     */
    public MenuEntry setHeight(int height) {
        this.height = height;
        return this;
    }

    public Drawable getSelectedIcon() {
        return selectedIcon;
    }

    public MenuEntry setSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public MenuEntry setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public MenuEntry setWidth(int width) {
        this.width = width;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MenuEntry setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public MenuEntry setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public MenuEntry setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public MenuEntry setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MenuEntry setTitle(String title) {
        this.title = title;
        return this;
    }

    public MenuEntry setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
