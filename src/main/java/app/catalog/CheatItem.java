/*
 * Immutable entry of the cheat list; the three-argument constructor passes an empty link, so that
 * path never leaves link null, and an empty link means a plain row.
 */
package app.catalog;

/**
 * One entry of the cheat list. An item built without a link has an empty one, and only items with
 * a link get the header card.
 */
public final class CheatItem {
    public final int iconResId;
    public final String code;
    public final String link;
    public final String type;

    public CheatItem(int iconResId, String code, String type) {
        this(iconResId, code, "", type);
    }

    public CheatItem(int iconResId, String code, String link, String type) {
        this.iconResId = iconResId;
        this.code = code;
        this.link = link;
        this.type = type;
    }
}
