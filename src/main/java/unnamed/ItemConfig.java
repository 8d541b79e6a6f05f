/*
 * A mutable item record with a name, url, flags, mode and id. enabled defaults to true and mode to
 * -1.
 */
package unnamed;

public class ItemConfig {
    public String name;
    public String url;
    public boolean enabled = true;
    public boolean selected = false;
    public int mode = -1;
    public int id = 0;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
