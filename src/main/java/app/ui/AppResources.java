package app.ui;

public abstract class AppResources {
    /**
     * This is a one-element array, so index 0 is its only valid position.
     */
    public static final int[] resourceIds = new int[]{2130772500};
}
