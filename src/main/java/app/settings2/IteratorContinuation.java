/*
 * Holds suspended state for FavouriteWallpapersRepository.syncAllFavourites, with fields for a
 * wallpaper iterator and an index; invokeSuspend stores the resumed value, sets the sign bit of
 * stateBits and re-enters syncAllFavourites with itself.
 */
package app.settings2;

import app.wallpaper9.Wallpaper;
import java.util.Iterator;
import yo.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
  public Iterator<Wallpaper> iterator;
  public Object result;
  public int index;
  public int stateBits;
  public final FavouriteWallpapersRepository owner;

  public IteratorContinuation(final FavouriteWallpapersRepository owner, final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
    }

  @Override final public Object invokeSuspend(Object result) {
    this.result = result;
    stateBits |= Integer.MIN_VALUE;
    return owner.syncAllFavourites(this);
    }
  }
