package app.glitch.model;

/**
 * A sticker tab: its name and a JSON array of {"url": ...} objects.
 */
public class TabItem {
    public String name;
    public String json;

    public TabItem(String name, String json) {
        this.name = name;
        this.json = json;
    }
}
