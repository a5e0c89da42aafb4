// Stand-in for the AppLovin MAX ad SDK: com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
    void onSignalCollected(String signal);

    void onSignalCollectionFailed(String errorMessage);
}
