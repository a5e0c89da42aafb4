// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.communicator.CommunicatorMessageImpl.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.communicator;

/** A message between the SDK's parts; it notes when it was delivered. */
public class CommunicatorMessageImpl {
    boolean delivered;
}
