// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.communicator.MessagingServiceImpl.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.communicator;

/** Delivers messages between the SDK's parts; there is no other part here to receive them. */
public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
        message.delivered = true;
    }
}
