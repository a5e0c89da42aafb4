/*
 * Suspended state for FavouriteWallpapersRepository.syncFavourite, with a field for the current
 * Wallpaper; invokeSuspend saves the resumed value, sets the sign bit of stateBits and calls
 * syncFavourite with null and itself.
 */
package app.settings2;

import app.wallpaper9.Wallpaper;
import yo.ContinuationImpl;

public final class SourceEmitContinuation extends ContinuationImpl {
  public Wallpaper current;
  public Object result;
  public int stateBits;
  public final FavouriteWallpapersRepository owner;

  public SourceEmitContinuation(final FavouriteWallpapersRepository owner, final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
    }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    stateBits |= Integer.MIN_VALUE;
    return owner.syncFavourite(null, this);
    }
  }
