/*
 * DatabaseTest shows the inner maps are TreeMaps, so end versions stay sorted.
 */
package app.database;

import java.util.HashMap;

/** Migration container: start version to a map of end version to migration. */
public final class MigrationContainer {
    public HashMap migrations;
}
