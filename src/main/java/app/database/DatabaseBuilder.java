/*
 * Collects the settings for opening a database. The context and name are fixed at construction,
 * and executors, an open helper factory, flags and callbacks can be set later. It also keeps a
 * registry of schema migrations. The constructor creates the empty migration map, so addMigrations
 * works right away. addMigrations records every version it sees and files each migration under its
 * start and end versions.
 */
package app.database;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import migration.SchemaMigration;
import sqlite.OpenHelperFactory;

/** Builder para configurar e criar um AppDatabase. */
public final class DatabaseBuilder {
   public final Context context;
   public final String name;
   public Executor queryExecutor;
   public Executor transactionExecutor;
   public OpenHelperFactory openHelperFactory;
   public boolean allowMainThreadQueries;
   public boolean writeAheadLogging;
   public ArrayList callbacks;
   public final MigrationContainer migrationContainer;
   public boolean allowDowngrade;
   /**
    * Holds every from and to version ever passed to addMigrations. It stays null until the first
    * call.
    */
   public HashSet migrationVersions;

   public void addMigrations(SchemaMigration... migrations) {
      if (this.migrationVersions == null) {
         this.migrationVersions = new HashSet();
      }

      for (SchemaMigration migration : migrations) {
         this.migrationVersions.add(migration.fromVersion);
         this.migrationVersions.add(migration.toVersion);
      }

      // Agrupa as migrações pela versão inicial e, dentro dela, pela versão final
      MigrationContainer container = this.migrationContainer;
      for (SchemaMigration migration : migrations) {
         int start = migration.fromVersion;
         HashMap byStart = container.migrations;
         // The outer map is keyed by start version, and each TreeMap orders that version's
         // migrations by end version. For example, migrations 1→2 and 1→3 both go under key 1,
         // with 2 sorting before 3.
         TreeMap targets = (TreeMap) byStart.get(start);
         if (targets == null) {
            targets = new TreeMap();
            byStart.put(start, targets);
         }

         int end = migration.toVersion;
         SchemaMigration existing = (SchemaMigration) targets.get(end);
         // A duplicate start and end pair is not rejected. A warning is logged, and the put below
         // replaces the earlier migration with the new one.
         if (existing != null) {
            Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
         }

         targets.put(end, migration);
      }
   }

   public DatabaseBuilder(Context context, String name) {
      this.context = context;
      this.name = name;
      // Downgrades start out allowed and stay that way unless the field is changed afterwards.
      this.allowDowngrade = true;
      MigrationContainer container = new MigrationContainer();
      container.migrations = new HashMap();
      this.migrationContainer = container;
   }
}
