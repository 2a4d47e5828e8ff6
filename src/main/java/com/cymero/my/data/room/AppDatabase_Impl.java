/*
 * Builds and opens the SQLite schema behind AppDatabase through Room's open delegate, which
 * creates the single add_cart table plus Room's bookkeeping table and stamps the identity hash
 * there. On every open the invalidation tracker is registered to watch add_cart, so observers hear
 * about row changes, and clearAllTables empties that table. addCartDao lazily creates one
 * AddCartDao_Impl bound to this database and hands back that same instance on every later call.
 */
package com.cymero.my.data.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Room's implementation of AppDatabase: creates the add_cart table that AddCartDao_Impl reads and
 * writes, and hands out that DAO.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // Room compares this value with the one stored in room_master_table when the database is opened,
  // to detect a schema that does not match.
  private static final String IDENTITY_HASH = "5c1f0b7a3e2d4c9b8a6f1e0d2c3b4a59";

  // Volatile so that a DAO published by one thread is seen fully constructed by threads that read
  // it outside the lock in addCartDao.
  private volatile AddCartDao _addCartDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 3, with IDENTITY_HASH supplied for both hash parameters.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS makes a repeated create harmless. qty, item_price, sub_total and api_sync
        // are NOT NULL, so an insert without them fails; every other column except the
        // autoincrement id accepts null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `add_cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cart_id` TEXT, `item_name` TEXT, `sku` TEXT, `description` TEXT, `customizable_options` TEXT, `qty` INTEGER NOT NULL, `item_price` REAL NOT NULL, `sub_total` REAL NOT NULL, `reward_point` INTEGER, `item_id` TEXT, `added_status` INTEGER, `error_message` TEXT, `api_sync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed key, overwriting any hash stored
        // before.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only add_cart is dropped; the bookkeeping row is overwritten the next time
        // createAllTables runs.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `add_cart`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Registers the tracker with each new connection so later writes to add_cart reach
        // observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before migrating; add_cart is created as a plain
        // table, so none exist for it.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so only add_cart itself is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "add_cart");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of add_cart; the table declares no foreign keys, which the false argument
    // reflects.
    super.performClear(false, "add_cart");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
    // AddCartDao is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AddCartDao.class), Collections.<KClass<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so a version change depends on how the database builder is
    // configured.
    return new ArrayList<Migration>();
  }

  @Override
  public AddCartDao addCartDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_addCartDao != null) {
      return _addCartDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // create only one AddCartDao_Impl.
        if(_addCartDao == null) {
          _addCartDao = new AddCartDao_Impl(this);
        }
        return _addCartDao;
      }
    }
  }
}
