/*
 * Runs one paged query for media rows and returns them as a list of wallpaper items, each built by
 * toWallpaperItem from a cursor over the _id, date_added, mime_type and _size columns. The
 * repository supplies the content Uri, the context, and the selection clause and arguments for
 * mediaType; rows are sorted by date_modified, newest first. On API 26 and later paging and
 * sorting go into a query Bundle, while older releases put them into the sort-order string. create
 * copies the fields into a fresh instance bound to a new completion, and invoke runs that instance
 * at once with Unit.
 */
package app.settings2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.support.ValueUtils;
import app.ui.ComposeUtilsKt;
import jp.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import yo.SuspendLambda;

import java.io.Closeable;

public final class MediaQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MediaType mediaType;
  /** The number of results to obtain */
  public final int limit;
  /** The number of items to skip. */
  public final int offset;
  public final WallpaperMediaQuery repository;

  public MediaQueryCoroutine(
    final WallpaperMediaQuery repository,
    final MediaType mediaType,
    final int limit,
    final int offset,
    final Continuation __
  ) {
    super(2, __);
    this.repository = repository;
    this.mediaType = mediaType;
    this.limit = limit;
    this.offset = offset;
    }

  /**
   * The value argument is ignored; only the stored repository, media type, limit and offset carry
   * over.
   */
  @Override public final Continuation create(final Object value, final Continuation completion) {
    int limit = this.limit;
    int offset = this.offset;
    return new MediaQueryCoroutine(repository, mediaType, limit, offset, completion);
    }

  @Override public final Object invoke(final Object p1, final Object p2) {
    return ((MediaQueryCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
  @Override
  public final Object invokeSuspend(final Object result) {
    try {
      // The incoming result goes through throwIfFailure before any query starts.
      ComposeUtilsKt.throwIfFailure(result);
      String[] projection = {"_id", "date_added", "mime_type", "_size"};
      // The Uri is lazy and is only read at the query call.
      Lazy uri = repository.getContentUri();
      Context context = repository.getContext();
      MediaType mediaType = this.mediaType;
      String selection = WallpaperMediaQuery.Companion.getSelectionClause(repository, mediaType);
      String[] selectionArgs = WallpaperMediaQuery.Companion.getSelectionArgs(repository, mediaType);
      ListBuilder results = CollectionsKt.createListBuilder();
      // The QUERY_ARG_* keys exist from API 26, hence the version split; both branches share the
      // same projection, selection and result list.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        int limit = this.limit;
        int offset = this.offset;
        // Bundle arguments
        Bundle bundle = new Bundle();
        bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
        bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
        bundle.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[] { "date_modified" });
        bundle.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
        bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        Cursor cursor =
          context.getContentResolver().query(
            (Uri) uri.getValue(),
            projection,
            bundle,
            null
            );
        // query can return null; the list then stays empty.
        if(cursor != null) {
          Closeable closeable = (Closeable) cursor;
          try {
            Cursor cursor1 = (Cursor) closeable;
            while(cursor1.moveToNext())
              results.add(WallpaperMediaQuery.Companion.toWallpaperItem(repository, cursor1));
          } catch(Throwable fault) {
            // On a failure the cursor and fault go to closeFinally in a finally block, and the
            // fault still propagates.
            try {
              throw fault;
              } finally {
              ComposeUtilsKt.closeFinally(closeable, fault);
              }
            }
          // Reached only after every row was read, so the cursor is closed on the normal path too.
          closeable.close();
          }
        } else {
        int limit = this.limit;
        int offset = this.offset;
        // Older releases lack query Bundles, so limit, offset and the two SQL fragments are
        // combined by concatFour into the sort-order argument.
        Cursor cursor =
          context.getContentResolver().query(
            (Uri) uri.getValue(),
            projection,
            selection,
            selectionArgs,
            ValueUtils.concatFour(
              limit,
              offset,
              "date_modified DESC LIMIT ",
              " OFFSET "
              )
            );
        if(cursor != null) {
          Closeable closeable = (Closeable) cursor;
          try {
            Cursor cursor1 = (Cursor) closeable;
            while(cursor1.moveToNext())
              results.add(WallpaperMediaQuery.Companion.toWallpaperItem(repository, cursor1));
          } catch(Throwable fault) {
            try {
              throw fault;
              } finally {
              ComposeUtilsKt.closeFinally(closeable, fault);
              }
            }
          closeable.close();
          }
        }
      return CollectionsKt.build(results);
      } catch(Throwable thr) {
        throw rethrow(thr);
      }
    }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable keeps its own type; the
    // RuntimeException return only lets callers write throw rethrow(x).
    throw (T) thrown;
    }
  }
