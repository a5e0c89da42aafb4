package app.settings2;

import android.database.ContentObserver;
import android.net.Uri;

import bq.ProducerCoroutine;
import bq.ProducerScope;

public final class MediaChangeObserver extends ContentObserver {
  public final ProducerScope listener;

  public MediaChangeObserver(final ProducerScope listener) {
    super(null);
    this.listener = listener;
    }

  @Override public final void onChange(final boolean z, final Uri uri) {
    final ProducerCoroutine listener = (ProducerCoroutine) this.listener;
    listener.trySend(uri);
    }
  }
