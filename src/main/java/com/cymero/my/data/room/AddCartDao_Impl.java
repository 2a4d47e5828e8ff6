/*
 * Maps rows of the add_cart SQLite table to AddCartEntity objects and back through the Room
 * runtime, giving coroutine-style reads, writes and one live query over that single table. Four
 * statement adapters built once in the constructor hold the insert, delete and update SQL and bind
 * an entity's fields by position; the write methods hand an entity or list to one of them on a
 * connection from the shared RoomDatabase. The query methods prepare their own SQL, bind
 * arguments, resolve each column by name, step through the rows and rebuild entities field by
 * field, closing the statement in a finally block. Booleans travel as 1, 0 or NULL integers,
 * nullable values as SQL NULL, and whole numbers are read as long and narrowed to int. Every
 * method given a Continuation runs through DBUtil.performSuspending, while getAllCartItemFlow
 * returns a Flow built by FlowUtil.createFlow over the add_cart table.
 */
package com.cymero.my.data.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and set in the constructor, so an instance carries no mutable state of its
 * own; every call takes its connection from the database rather than keeping one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddCartDao_Impl implements AddCartDao {
  // Source of connections for every method; the adapters below only supply SQL and bindings and do
  // nothing until handed a connection from here.
  private final RoomDatabase __db;

  // Upsert adapter: a row that conflicts with the incoming one, such as one with the same id, is
  // replaced by it; used for single and batch inserts.
  private final EntityInsertAdapter<AddCartEntity> __insertAdapterOfAddCartEntity;

  // Insert-if-absent adapter: a conflicting row is left as it is and the new one is dropped
  // without an error.
  private final EntityInsertAdapter<AddCartEntity> __insertAdapterOfAddCartEntity_1;

  // Deletes by primary key only, so only the entity's id matters to it.
  private final EntityDeleteOrUpdateAdapter<AddCartEntity> __deleteAdapterOfAddCartEntity;

  // Rewrites all fourteen columns of the row whose id equals the entity's id.
  private final EntityDeleteOrUpdateAdapter<AddCartEntity> __updateAdapterOfAddCartEntity;

  // Only builds the adapter objects; no SQL runs here, so constructing the DAO does not touch the
  // database.
  public AddCartDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAddCartEntity = new EntityInsertAdapter<AddCartEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 asks SQLite for a
        // fresh key when id is an integer primary key, while an id of 5 is written as 5 and
        // replaces any row already holding 5.
        return "INSERT OR REPLACE INTO `add_cart` (`id`,`cart_id`,`item_name`,`sku`,`description`,`customizable_options`,`qty`,`item_price`,`sub_total`,`reward_point`,`item_id`,`added_status`,`error_message`,`api_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddCartEntity entity) {
        // Bound first because the column list and the VALUES list both start with id; the index
        // numbers that follow track that list one to one.
        statement.bindLong(1, entity.getId());
        // Each nullable text field takes one of two paths: null binds SQL NULL, anything else
        // binds as text at the same index, so a null cart_id is stored as NULL, not as the word
        // null.
        if (entity.getCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCartId());
        }
        if (entity.getItemName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getItemName());
        }
        if (entity.getSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSku());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getCustomizableOptions() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCustomizableOptions());
        }
        // qty, item_price and sub_total are primitives, so they have no null branch and are always
        // written; the int qty widens to long for bindLong.
        statement.bindLong(7, entity.getQty());
        statement.bindDouble(8, entity.getItemPrice());
        statement.bindDouble(9, entity.getSubTotal());
        // reward_point is a boxed Integer: null becomes SQL NULL, and a value such as 40 is
        // unboxed and written as 40.
        if (entity.getRewardPoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRewardPoint());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getItemId());
        }
        // Keeps three states for added_status: null stays null, true becomes 1 and false becomes
        // 0, so the column can tell unknown from false.
        final Integer _tmp = entity.getAddedStatus() == null ? null : (entity.getAddedStatus() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getErrorMessage());
        }
        // api_sync is a primitive int and is always bound, so this column never receives NULL from
        // this adapter.
        statement.bindLong(14, entity.getApiSync());
      }
    };
    this.__insertAdapterOfAddCartEntity_1 = new EntityInsertAdapter<AddCartEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and bindings as the upsert above; only the conflict rule differs, so an
        // entity whose id already exists leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `add_cart` (`id`,`cart_id`,`item_name`,`sku`,`description`,`customizable_options`,`qty`,`item_price`,`sub_total`,`reward_point`,`item_id`,`added_status`,`error_message`,`api_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddCartEntity entity) {
        // Binding order must keep matching the column list in createQuery; moving one without the
        // other writes values into the wrong columns, and both insert adapters have to change
        // together.
        statement.bindLong(1, entity.getId());
        if (entity.getCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCartId());
        }
        if (entity.getItemName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getItemName());
        }
        if (entity.getSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSku());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getCustomizableOptions() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCustomizableOptions());
        }
        statement.bindLong(7, entity.getQty());
        statement.bindDouble(8, entity.getItemPrice());
        statement.bindDouble(9, entity.getSubTotal());
        if (entity.getRewardPoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRewardPoint());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getItemId());
        }
        final Integer _tmp = entity.getAddedStatus() == null ? null : (entity.getAddedStatus() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getErrorMessage());
        }
        statement.bindLong(14, entity.getApiSync());
      }
    };
    this.__deleteAdapterOfAddCartEntity = new EntityDeleteOrUpdateAdapter<AddCartEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so a stale copy of an entity still deletes the current row with
        // that id.
        return "DELETE FROM `add_cart` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddCartEntity entity) {
        // Only one placeholder, so only the id is bound; every other field of the entity is
        // ignored.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAddCartEntity = new EntityDeleteOrUpdateAdapter<AddCartEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its changes and throw,
        // instead of replacing or skipping rows as the insert adapters do.
        return "UPDATE OR ABORT `add_cart` SET `id` = ?,`cart_id` = ?,`item_name` = ?,`sku` = ?,`description` = ?,`customizable_options` = ?,`qty` = ?,`item_price` = ?,`sub_total` = ?,`reward_point` = ?,`item_id` = ?,`added_status` = ?,`error_message` = ?,`api_sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddCartEntity entity) {
        // Index 1 sets id and index 15 selects the row, both from the same getId(), so an update
        // never moves a row to a different key.
        statement.bindLong(1, entity.getId());
        if (entity.getCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCartId());
        }
        if (entity.getItemName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getItemName());
        }
        if (entity.getSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSku());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getCustomizableOptions() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCustomizableOptions());
        }
        statement.bindLong(7, entity.getQty());
        statement.bindDouble(8, entity.getItemPrice());
        statement.bindDouble(9, entity.getSubTotal());
        if (entity.getRewardPoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRewardPoint());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getItemId());
        }
        final Integer _tmp = entity.getAddedStatus() == null ? null : (entity.getAddedStatus() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getErrorMessage());
        }
        statement.bindLong(14, entity.getApiSync());
        // WHERE key: an entity whose id matches no stored row changes nothing and raises no error.
        statement.bindLong(15, entity.getId());
      }
    };
  }

  @Override
  public Object insertSingleCartItem(final AddCartEntity cart,
      final Continuation<? super Unit> $completion) {
    // Rejects a null entity before any database work, so the failure happens in the caller rather
    // than inside the transaction.
    if (cart == null) throw new NullPointerException();
    // The two flags mark the work as not read-only and as run inside a transaction, so the insert
    // either lands whole or not at all.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Upsert: a row with the same id is removed and this entity's fourteen values take its
      // place, including NULLs for any null fields.
      __insertAdapterOfAddCartEntity.insert(_connection, cart);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertCartItem(final AddCartEntity cart,
      final Continuation<? super Unit> $completion) {
    if (cart == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Insert-if-absent: when a row with this id exists the call still completes normally, and
      // the Unit result gives the caller no sign that nothing was written.
      __insertAdapterOfAddCartEntity_1.insert(_connection, cart);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertMultipleCartItems(final List<AddCartEntity> items,
      final Continuation<? super Unit> $completion) {
    if (items == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The whole list goes through the upsert adapter inside one transaction; an empty list
      // writes nothing, and duplicate ids in the list leave the last one in the table.
      __insertAdapterOfAddCartEntity.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteCartItem(final AddCartEntity cart,
      final Continuation<? super Unit> $completion) {
    if (cart == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs the id-based delete; an entity whose id is not stored simply removes no row.
      __deleteAdapterOfAddCartEntity.handle(_connection, cart);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCartItem(final AddCartEntity cart,
      final Continuation<? super Unit> $completion) {
    if (cart == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs the full-row update keyed by the entity's id, overwriting every column, nullable ones
      // included.
      __updateAdapterOfAddCartEntity.handle(_connection, cart);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllCartItem(final Continuation<? super List<AddCartEntity>> $completion) {
    // No ORDER BY, so the order of the returned list is whatever SQLite yields and callers should
    // not rely on it.
    final String _sql = "SELECT * FROM add_cart";
    // Flags mark this as a read-only call without a transaction; the block returns the list that
    // resumes the caller.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once before the loop, so SELECT * column order does not
        // matter; a column absent from the result throws here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cart_id");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCustomizableOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customizable_options");
        final int _columnIndexOfQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qty");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _columnIndexOfRewardPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reward_point");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfAddedStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "added_status");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
        final int _columnIndexOfApiSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_sync");
        // Starts empty, so an empty table yields an empty list, never null.
        final List<AddCartEntity> _result = new ArrayList<AddCartEntity>();
        while (_stmt.step()) {
          final AddCartEntity _item;
          final int _tmpId;
          // Ids are read as long and narrowed to int; a value above the int range wraps, e.g.
          // 4294967297 becomes 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCartId;
          if (_stmt.isNull(_columnIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _stmt.getText(_columnIndexOfCartId);
          }
          final String _tmpItemName;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpCustomizableOptions;
          if (_stmt.isNull(_columnIndexOfCustomizableOptions)) {
            _tmpCustomizableOptions = null;
          } else {
            _tmpCustomizableOptions = _stmt.getText(_columnIndexOfCustomizableOptions);
          }
          final int _tmpQty;
          _tmpQty = (int) (_stmt.getLong(_columnIndexOfQty));
          final double _tmpItemPrice;
          // item_price and sub_total are read without a NULL check, unlike the text and
          // reward_point columns.
          _tmpItemPrice = _stmt.getDouble(_columnIndexOfItemPrice);
          final double _tmpSubTotal;
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal);
          final Integer _tmpRewardPoint;
          if (_stmt.isNull(_columnIndexOfRewardPoint)) {
            _tmpRewardPoint = null;
          } else {
            _tmpRewardPoint = (int) (_stmt.getLong(_columnIndexOfRewardPoint));
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final Boolean _tmpAddedStatus;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfAddedStatus)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfAddedStatus));
          }
          // Decodes added_status: NULL gives null, 0 gives false and any other number gives true,
          // so a stored 2 reads back as true.
          _tmpAddedStatus = _tmp == null ? null : _tmp != 0;
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final int _tmpApiSync;
          _tmpApiSync = (int) (_stmt.getLong(_columnIndexOfApiSync));
          // Arguments follow the same fourteen-field order the adapters bind, which must match
          // AddCartEntity's constructor.
          _item = new AddCartEntity(_tmpId,_tmpCartId,_tmpItemName,_tmpSku,_tmpDescription,_tmpCustomizableOptions,_tmpQty,_tmpItemPrice,_tmpSubTotal,_tmpRewardPoint,_tmpItemId,_tmpAddedStatus,_tmpErrorMessage,_tmpApiSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or conversion throws
        // halfway through the rows.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<AddCartEntity>> getAllCartItemFlow() {
    final String _sql = "SELECT * FROM add_cart";
    // The flow watches the add_cart table and re-runs this block after that table changes,
    // emitting a fresh list each time; the false flag keeps each run outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"add_cart"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cart_id");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCustomizableOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customizable_options");
        final int _columnIndexOfQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qty");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _columnIndexOfRewardPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reward_point");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfAddedStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "added_status");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
        final int _columnIndexOfApiSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_sync");
        // A new list is built on every run, so each emission is a separate snapshot rather than
        // one list edited in place.
        final List<AddCartEntity> _result = new ArrayList<AddCartEntity>();
        while (_stmt.step()) {
          final AddCartEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCartId;
          if (_stmt.isNull(_columnIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _stmt.getText(_columnIndexOfCartId);
          }
          final String _tmpItemName;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpCustomizableOptions;
          if (_stmt.isNull(_columnIndexOfCustomizableOptions)) {
            _tmpCustomizableOptions = null;
          } else {
            _tmpCustomizableOptions = _stmt.getText(_columnIndexOfCustomizableOptions);
          }
          final int _tmpQty;
          _tmpQty = (int) (_stmt.getLong(_columnIndexOfQty));
          final double _tmpItemPrice;
          _tmpItemPrice = _stmt.getDouble(_columnIndexOfItemPrice);
          final double _tmpSubTotal;
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal);
          final Integer _tmpRewardPoint;
          if (_stmt.isNull(_columnIndexOfRewardPoint)) {
            _tmpRewardPoint = null;
          } else {
            _tmpRewardPoint = (int) (_stmt.getLong(_columnIndexOfRewardPoint));
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final Boolean _tmpAddedStatus;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfAddedStatus)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfAddedStatus));
          }
          _tmpAddedStatus = _tmp == null ? null : _tmp != 0;
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final int _tmpApiSync;
          _tmpApiSync = (int) (_stmt.getLong(_columnIndexOfApiSync));
          // Same decoding as getAllCartItem; the two read paths must be kept identical or the flow
          // and the one-shot read would disagree.
          _item = new AddCartEntity(_tmpId,_tmpCartId,_tmpItemName,_tmpSku,_tmpDescription,_tmpCustomizableOptions,_tmpQty,_tmpItemPrice,_tmpSubTotal,_tmpRewardPoint,_tmpItemId,_tmpAddedStatus,_tmpErrorMessage,_tmpApiSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getCartItemsBySkuAndName(final String sku, final String itemName,
      final Continuation<? super List<AddCartEntity>> $completion) {
    // A null sku or itemName binds NULL, and in SQL a comparison with NULL is never true, so such
    // a call returns an empty list even when rows hold NULL in those columns.
    final String _sql = "SELECT * FROM add_cart WHERE sku = ? AND item_name = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL, so sku takes 1 and
        // itemName takes 2.
        int _argIndex = 1;
        if (sku == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sku);
        }
        _argIndex = 2;
        if (itemName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemName);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cart_id");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCustomizableOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customizable_options");
        final int _columnIndexOfQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qty");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _columnIndexOfRewardPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reward_point");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfAddedStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "added_status");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
        final int _columnIndexOfApiSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_sync");
        // Several rows can match one sku and name, so all of them are collected, in no guaranteed
        // order.
        final List<AddCartEntity> _result = new ArrayList<AddCartEntity>();
        while (_stmt.step()) {
          final AddCartEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCartId;
          if (_stmt.isNull(_columnIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _stmt.getText(_columnIndexOfCartId);
          }
          final String _tmpItemName;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpCustomizableOptions;
          if (_stmt.isNull(_columnIndexOfCustomizableOptions)) {
            _tmpCustomizableOptions = null;
          } else {
            _tmpCustomizableOptions = _stmt.getText(_columnIndexOfCustomizableOptions);
          }
          final int _tmpQty;
          _tmpQty = (int) (_stmt.getLong(_columnIndexOfQty));
          final double _tmpItemPrice;
          _tmpItemPrice = _stmt.getDouble(_columnIndexOfItemPrice);
          final double _tmpSubTotal;
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal);
          final Integer _tmpRewardPoint;
          if (_stmt.isNull(_columnIndexOfRewardPoint)) {
            _tmpRewardPoint = null;
          } else {
            _tmpRewardPoint = (int) (_stmt.getLong(_columnIndexOfRewardPoint));
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final Boolean _tmpAddedStatus;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfAddedStatus)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfAddedStatus));
          }
          _tmpAddedStatus = _tmp == null ? null : _tmp != 0;
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final int _tmpApiSync;
          _tmpApiSync = (int) (_stmt.getLong(_columnIndexOfApiSync));
          _item = new AddCartEntity(_tmpId,_tmpCartId,_tmpItemName,_tmpSku,_tmpDescription,_tmpCustomizableOptions,_tmpQty,_tmpItemPrice,_tmpSubTotal,_tmpRewardPoint,_tmpItemId,_tmpAddedStatus,_tmpErrorMessage,_tmpApiSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCartItemByID(final int Id,
      final Continuation<? super AddCartEntity> $completion) {
    // LIMIT 1 stops after the first row; at most one row is expected for an id in any case.
    final String _sql = "SELECT * FROM add_cart WHERE id = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int argument widens to long for binding, so the comparison covers every int id.
        _stmt.bindLong(_argIndex, Id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cart_id");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCustomizableOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customizable_options");
        final int _columnIndexOfQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qty");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _columnIndexOfRewardPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reward_point");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfAddedStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "added_status");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
        final int _columnIndexOfApiSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_sync");
        final AddCartEntity _result;
        // Steps once only: a found row becomes the result, otherwise the result stays null.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCartId;
          if (_stmt.isNull(_columnIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _stmt.getText(_columnIndexOfCartId);
          }
          final String _tmpItemName;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpCustomizableOptions;
          if (_stmt.isNull(_columnIndexOfCustomizableOptions)) {
            _tmpCustomizableOptions = null;
          } else {
            _tmpCustomizableOptions = _stmt.getText(_columnIndexOfCustomizableOptions);
          }
          final int _tmpQty;
          _tmpQty = (int) (_stmt.getLong(_columnIndexOfQty));
          final double _tmpItemPrice;
          _tmpItemPrice = _stmt.getDouble(_columnIndexOfItemPrice);
          final double _tmpSubTotal;
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal);
          final Integer _tmpRewardPoint;
          if (_stmt.isNull(_columnIndexOfRewardPoint)) {
            _tmpRewardPoint = null;
          } else {
            _tmpRewardPoint = (int) (_stmt.getLong(_columnIndexOfRewardPoint));
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final Boolean _tmpAddedStatus;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfAddedStatus)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfAddedStatus));
          }
          _tmpAddedStatus = _tmp == null ? null : _tmp != 0;
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final int _tmpApiSync;
          _tmpApiSync = (int) (_stmt.getLong(_columnIndexOfApiSync));
          _result = new AddCartEntity(_tmpId,_tmpCartId,_tmpItemName,_tmpSku,_tmpDescription,_tmpCustomizableOptions,_tmpQty,_tmpItemPrice,_tmpSubTotal,_tmpRewardPoint,_tmpItemId,_tmpAddedStatus,_tmpErrorMessage,_tmpApiSync);
        } else {
          // No row with that id resumes the caller with null rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCartItem(final String sku, final String itemName, final String desc,
      final Continuation<? super AddCartEntity> $completion) {
    // Matches all three of sku, item_name and description; a null in any of them binds NULL and so
    // finds nothing.
    final String _sql = "SELECT * FROM add_cart WHERE sku = ? AND item_name = ? AND description = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sku == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sku);
        }
        _argIndex = 2;
        if (itemName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemName);
        }
        _argIndex = 3;
        if (desc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, desc);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCartId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cart_id");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCustomizableOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customizable_options");
        final int _columnIndexOfQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qty");
        final int _columnIndexOfItemPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_price");
        final int _columnIndexOfSubTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_total");
        final int _columnIndexOfRewardPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reward_point");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfAddedStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "added_status");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
        final int _columnIndexOfApiSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_sync");
        final AddCartEntity _result;
        // When several rows share all three values, LIMIT 1 without ORDER BY returns one of them
        // with no guarantee which.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCartId;
          if (_stmt.isNull(_columnIndexOfCartId)) {
            _tmpCartId = null;
          } else {
            _tmpCartId = _stmt.getText(_columnIndexOfCartId);
          }
          final String _tmpItemName;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          final String _tmpSku;
          if (_stmt.isNull(_columnIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_columnIndexOfSku);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpCustomizableOptions;
          if (_stmt.isNull(_columnIndexOfCustomizableOptions)) {
            _tmpCustomizableOptions = null;
          } else {
            _tmpCustomizableOptions = _stmt.getText(_columnIndexOfCustomizableOptions);
          }
          final int _tmpQty;
          _tmpQty = (int) (_stmt.getLong(_columnIndexOfQty));
          final double _tmpItemPrice;
          _tmpItemPrice = _stmt.getDouble(_columnIndexOfItemPrice);
          final double _tmpSubTotal;
          _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal);
          final Integer _tmpRewardPoint;
          if (_stmt.isNull(_columnIndexOfRewardPoint)) {
            _tmpRewardPoint = null;
          } else {
            _tmpRewardPoint = (int) (_stmt.getLong(_columnIndexOfRewardPoint));
          }
          final String _tmpItemId;
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = _stmt.getText(_columnIndexOfItemId);
          }
          final Boolean _tmpAddedStatus;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfAddedStatus)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfAddedStatus));
          }
          _tmpAddedStatus = _tmp == null ? null : _tmp != 0;
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final int _tmpApiSync;
          _tmpApiSync = (int) (_stmt.getLong(_columnIndexOfApiSync));
          _result = new AddCartEntity(_tmpId,_tmpCartId,_tmpItemName,_tmpSku,_tmpDescription,_tmpCustomizableOptions,_tmpQty,_tmpItemPrice,_tmpSubTotal,_tmpRewardPoint,_tmpItemId,_tmpAddedStatus,_tmpErrorMessage,_tmpApiSync);
        } else {
          // No matching row gives null, which callers have to check before using the entity.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateStatusAndErrorBySku(final String sku, final boolean addedStatus, final String errorMessage,
      final String itemId, final Continuation<? super Unit> $completion) {
    // Changes every row with this sku whose item_id is still NULL or empty text, setting status,
    // message and the new item_id together; rows that already carry an item_id are left alone, so
    // a second call for the same sku changes nothing once the first has filled item_id.
    final String _sql = "UPDATE add_cart SET added_status = ?, error_message = ?, item_id = ? WHERE sku = ?"
            + " AND (item_id IS NULL OR item_id = '')";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The primitive boolean always becomes 1 or 0, so this path never writes NULL into
        // added_status.
        final int _tmp = addedStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (errorMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, errorMessage);
        }
        _argIndex = 3;
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemId);
        }
        _argIndex = 4;
        // A null sku binds NULL, which the equality test never matches, so the update then touches
        // no rows.
        if (sku == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sku);
        }
        // One step runs the UPDATE; the count of changed rows is not read, so matching zero rows
        // completes normally.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateItemIdByID(final int id, final String itemId,
      final Continuation<? super Unit> $completion) {
    // Changes only item_id for one row, leaving the other thirteen columns as they are, unlike
    // updateCartItem which rewrites them all.
    final String _sql = "UPDATE add_cart SET item_id = ? WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemId);
        }
        _argIndex = 2;
        // The row key binds after item_id because the WHERE placeholder comes second in the SQL.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteCartItemsByIds(final int id, final Continuation<? super Unit> $completion) {
    // Removes at most the one row whose id equals the argument; an id with no row is not an error.
    final String _sql = "DELETE FROM add_cart WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clearCartItem(final Continuation<? super Unit> $completion) {
    // Empties the whole table in one statement; a collector of getAllCartItemFlow is then re-run
    // and sees an empty list.
    final String _sql = "DELETE FROM add_cart";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps straight to a string, number or boolean, so no type converters are needed
    // and the list is empty.
    return Collections.emptyList();
  }
}
