/*
 * Plain holder for one category chip; only selected can change, as chips are chosen and reset.
 */
package app.catalog;

/** One category chip: the label it shows, the key that items carry, and whether it is chosen. */
public final class Category {
    public final String name;
    public final String key;
    public boolean selected;

    public Category(String name, String key, boolean selected) {
        this.name = name;
        this.key = key;
        this.selected = selected;
    }
}
