package sqlite;

/** Makes the open helper of a database. */
public interface OpenHelperFactory {
}
