/*
 * Forwards the Uri of each content-change notification into the producer scope through
 * ChannelSends.trySend, so changes reach whatever reads from that producer's channel.
 */
package app.settings2;
import kotlinx.coroutines.channels.ProducerScope;

import android.database.ContentObserver;
import android.net.Uri;


public final class MediaChangeObserver extends ContentObserver {
  public final ProducerScope listener;

  public MediaChangeObserver(final ProducerScope listener) {
    // No Handler is given, so onChange is not posted to any particular looper.
    super(null);
    this.listener = listener;
    }

  @Override public final void onChange(final boolean z, final Uri uri) {
    final ProducerScope listener = (ProducerScope) this.listener;
    ChannelSends.trySend(listener, uri);
    }
  }
