/*
 * Immutable pair of versions; DatabaseBuilder.addMigrations groups migrations by fromVersion, then
 * by toVersion.
 */
package migration;

/** A migration of the database schema from one version to another. */
public class SchemaMigration {
    public final int fromVersion;
    public final int toVersion;

    public SchemaMigration(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }
}
