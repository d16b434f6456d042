/*
 * Stores and reads favourite Wallpaper rows in the `favorites` table through Room, exposing writes
 * as RxJava Completables and reads as Singles. The constructor prepares three write statements on
 * the shared RoomDatabase: insert-or-replace, delete by id and delete all. The write methods run
 * those statements inside a transaction, and only when the returned Completable is subscribed.
 * Each read method builds and binds its query when it is called, then maps every column by name
 * into the Wallpaper constructor. The `categories` column is written through
 * WallpaperCategoriesRoomAdapter.fromWallpaperCategory and read back through toWallpaperCategory.
 */
package net.selmetor.wallpaperscentral.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.selmetor.wallpaperscentral.entities.adapter.room.WallpaperCategoriesRoomAdapter;
import net.selmetor.wallpaperscentral.entities.category.WallpaperCategory;
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  private final RoomDatabase __db;

  // Its query and bind are the two overrides below. The existing note on column order applies to
  // every index used in bind.
  private final EntityInsertionAdapter<Wallpaper> __insertionAdapterOfWallpaper;

  // Deletes by primary value only. The other fields of the Wallpaper passed in are never read.
  private final EntityDeletionOrUpdateAdapter<Wallpaper> __deletionAdapterOfWallpaper;

  // A single compiled DELETE that is reused across calls. deleteAll must pair each acquire with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaper = new EntityInsertionAdapter<Wallpaper>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row with the same id replaces the stored one. The column order here
        // must match bind indexes 1 to 13 below.
        return "INSERT OR REPLACE INTO `favorites` (`id`,`_raw_title`,`author_internal`,`thumbnail`,`fullImage`,`lockscreenStyle`,`categories`,`downloads`,`immagine_su_instagram_internal`,`link`,`postName`,`postStatus`,`videoLiveUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
        // The id is bound with no null check. It is the one value that must always be present for
        // OR REPLACE to match an existing row.
        stmt.bindLong(1, value.getId());
        // Each nullable field gets an explicit branch because Android's bindString rejects null,
        // so an absent value has to be stored as SQL NULL with bindNull.
        if (value.get_raw_title() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_raw_title());
        }
        if (value.get_raw_author() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_raw_author());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnail());
        }
        if (value.getFullImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullImage());
        }
        if (value.getLockscreenStyle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLockscreenStyle());
        }
        final String _tmp;
        // The category list is turned into a single string column here. getAll, getByCategories
        // and getById decode it with toWallpaperCategory, so the two adapter methods must stay
        // inverses or favourites will read back with different categories.
        _tmp = WallpaperCategoriesRoomAdapter.fromWallpaperCategory(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDownloads() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloads());
        }
        if (value.get_raw_instagramPreviewLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_raw_instagramPreviewLink());
        }
        if (value.getLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLink());
        }
        if (value.getPostName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPostName());
        }
        if (value.getPostStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostStatus());
        }
        if (value.getVideoLiveUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVideoLiveUrl());
        }
      }
    };
    this.__deletionAdapterOfWallpaper = new EntityDeletionOrUpdateAdapter<Wallpaper>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the statement affects zero rows and nothing is signalled to the
        // caller.
        return "DELETE FROM `favorites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // It has no WHERE clause, so every favourite is removed in one statement.
        final String _query = "DELETE FROM favorites";
        return _query;
      }
    };
  }

  @Override
  public Completable insertWallpaper(final Wallpaper wallpaper) {
    // fromCallable defers the work until subscription, so nothing is written until a subscriber
    // runs it. An exception thrown inside reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful must run before endTransaction in the finally block to commit.
        // If insert throws, the success mark is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallpaper.insert(wallpaper);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteWallpaper(final Wallpaper wallpaper) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id through the deletion adapter and executes the DELETE, inside the
          // same commit-or-rollback pattern as insertWallpaper.
          __deletionAdapterOfWallpaper.handle(wallpaper);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction opens and released in the finally block
        // after endTransaction. This returns it to the shared statement even when
        // executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Wallpaper>> getAll() {
    final String _sql = "SELECT * from favorites";
    // The query has zero bind arguments. It is acquired when getAll is called, not when the Single
    // is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on subscription and emits its list. Each subscription re-runs
    // the query, so it reflects the table at that moment.
    return RxRoom.createSingle(new Callable<List<Wallpaper>>() {
      @Override
      public List<Wallpaper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query and throw if a column is missing.
          // Renaming a column in the table requires changing these names and the insert query
          // together.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRawTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_raw_title");
          final int _cursorIndexOfRawAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author_internal");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImage");
          final int _cursorIndexOfLockscreenStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "lockscreenStyle");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfInstagramPreviewLink = CursorUtil.getColumnIndexOrThrow(_cursor, "immagine_su_instagram_internal");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "postName");
          final int _cursorIndexOfPostStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "postStatus");
          final int _cursorIndexOfVideoLiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLiveUrl");
          // The capacity comes from the row count. An empty table yields an empty list as a normal
          // success, unlike getById, which errors when it finds nothing.
          final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Wallpaper _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRaw_title;
            _tmpRaw_title = _cursor.getString(_cursorIndexOfRawTitle);
            final String _tmpRaw_author;
            _tmpRaw_author = _cursor.getString(_cursorIndexOfRawAuthor);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpFullImage;
            _tmpFullImage = _cursor.getString(_cursorIndexOfFullImage);
            final String _tmpLockscreenStyle;
            _tmpLockscreenStyle = _cursor.getString(_cursorIndexOfLockscreenStyle);
            final List<WallpaperCategory> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            // The stored string, which may be SQL NULL, is handed to the adapter to rebuild the
            // category list.
            _tmpCategories = WallpaperCategoriesRoomAdapter.toWallpaperCategory(_tmp);
            final String _tmpDownloads;
            _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            final String _tmpRaw_instagramPreviewLink;
            _tmpRaw_instagramPreviewLink = _cursor.getString(_cursorIndexOfInstagramPreviewLink);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpPostName;
            _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
            final String _tmpPostStatus;
            _tmpPostStatus = _cursor.getString(_cursorIndexOfPostStatus);
            final String _tmpVideoLiveUrl;
            _tmpVideoLiveUrl = _cursor.getString(_cursorIndexOfVideoLiveUrl);
            // The arguments are passed by position, so their order must match the Wallpaper
            // constructor's parameter order exactly. A swapped pair of Strings would compile and
            // silently mix fields.
            _item = new Wallpaper(_tmpId,_tmpRaw_title,_tmpRaw_author,_tmpThumbnail,_tmpFullImage,_tmpLockscreenStyle,_tmpCategories,_tmpDownloads,_tmpRaw_instagramPreviewLink,_tmpLink,_tmpPostName,_tmpPostStatus,_tmpVideoLiveUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when the callable object is finalized, not after each
      // call. This keeps it usable if the same Single is subscribed more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Wallpaper>> getByCategories(final List<Long> categoryID) {
    // The SQL text depends on the list size, so the statement is rebuilt on every call. For
    // example, [3, 7] gives "... categories IN (?,?)", with 3 bound at index 1 and 7 at index 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from favorites WHERE categories IN (");
    // An empty list appends no placeholders and produces "IN ()", which SQLite accepts and which
    // matches no rows, so the Single emits an empty list.
    final int _inputSize = categoryID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per list element and no other arguments, so the acquired query
    // has exactly as many slots as placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The values are bound now, while getByCategories runs. Changing the list after this call does
    // not change what the Single queries.
    for (Long _item : categoryID) {
      if (_item == null) {
        // A null element is bound as SQL NULL. An IN comparison never matches NULL, so that slot
        // selects nothing.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<Wallpaper>>() {
      @Override
      public List<Wallpaper> call() throws Exception {
        // The row mapping below is the same as in getAll. Any column change has to be made in all
        // three read methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRawTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_raw_title");
          final int _cursorIndexOfRawAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author_internal");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImage");
          final int _cursorIndexOfLockscreenStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "lockscreenStyle");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfInstagramPreviewLink = CursorUtil.getColumnIndexOrThrow(_cursor, "immagine_su_instagram_internal");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "postName");
          final int _cursorIndexOfPostStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "postStatus");
          final int _cursorIndexOfVideoLiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLiveUrl");
          final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Wallpaper _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRaw_title;
            _tmpRaw_title = _cursor.getString(_cursorIndexOfRawTitle);
            final String _tmpRaw_author;
            _tmpRaw_author = _cursor.getString(_cursorIndexOfRawAuthor);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpFullImage;
            _tmpFullImage = _cursor.getString(_cursorIndexOfFullImage);
            final String _tmpLockscreenStyle;
            _tmpLockscreenStyle = _cursor.getString(_cursorIndexOfLockscreenStyle);
            final List<WallpaperCategory> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = WallpaperCategoriesRoomAdapter.toWallpaperCategory(_tmp);
            final String _tmpDownloads;
            _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            final String _tmpRaw_instagramPreviewLink;
            _tmpRaw_instagramPreviewLink = _cursor.getString(_cursorIndexOfInstagramPreviewLink);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpPostName;
            _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
            final String _tmpPostStatus;
            _tmpPostStatus = _cursor.getString(_cursorIndexOfPostStatus);
            final String _tmpVideoLiveUrl;
            _tmpVideoLiveUrl = _cursor.getString(_cursorIndexOfVideoLiveUrl);
            _item_1 = new Wallpaper(_tmpId,_tmpRaw_title,_tmpRaw_author,_tmpThumbnail,_tmpFullImage,_tmpLockscreenStyle,_tmpCategories,_tmpDownloads,_tmpRaw_instagramPreviewLink,_tmpLink,_tmpPostName,_tmpPostStatus,_tmpVideoLiveUrl);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Wallpaper> getById(final long id) {
    final String _sql = "SELECT * from favorites WHERE id = ?";
    // The query has one slot, bound immediately with the requested id. As in the other reads, the
    // value is fixed when getById is called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Wallpaper>() {
      @Override
      public Wallpaper call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRawTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_raw_title");
          final int _cursorIndexOfRawAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author_internal");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfFullImage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImage");
          final int _cursorIndexOfLockscreenStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "lockscreenStyle");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfInstagramPreviewLink = CursorUtil.getColumnIndexOrThrow(_cursor, "immagine_su_instagram_internal");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "postName");
          final int _cursorIndexOfPostStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "postStatus");
          final int _cursorIndexOfVideoLiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLiveUrl");
          final Wallpaper _result;
          // Only the first row is read. If more than one row had this id, the others would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRaw_title;
            _tmpRaw_title = _cursor.getString(_cursorIndexOfRawTitle);
            final String _tmpRaw_author;
            _tmpRaw_author = _cursor.getString(_cursorIndexOfRawAuthor);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpFullImage;
            _tmpFullImage = _cursor.getString(_cursorIndexOfFullImage);
            final String _tmpLockscreenStyle;
            _tmpLockscreenStyle = _cursor.getString(_cursorIndexOfLockscreenStyle);
            final List<WallpaperCategory> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = WallpaperCategoriesRoomAdapter.toWallpaperCategory(_tmp);
            final String _tmpDownloads;
            _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            final String _tmpRaw_instagramPreviewLink;
            _tmpRaw_instagramPreviewLink = _cursor.getString(_cursorIndexOfInstagramPreviewLink);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpPostName;
            _tmpPostName = _cursor.getString(_cursorIndexOfPostName);
            final String _tmpPostStatus;
            _tmpPostStatus = _cursor.getString(_cursorIndexOfPostStatus);
            final String _tmpVideoLiveUrl;
            _tmpVideoLiveUrl = _cursor.getString(_cursorIndexOfVideoLiveUrl);
            _result = new Wallpaper(_tmpId,_tmpRaw_title,_tmpRaw_author,_tmpThumbnail,_tmpFullImage,_tmpLockscreenStyle,_tmpCategories,_tmpDownloads,_tmpRaw_instagramPreviewLink,_tmpLink,_tmpPostName,_tmpPostStatus,_tmpVideoLiveUrl);
          } else {
            _result = null;
          }
          // A missing id is reported as an EmptyResultSetException through the Single's onError,
          // with the SQL text in the message. Callers must handle that error rather than test for
          // null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the other reads, the bound statement is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }
}
