/*
 * Callbacks a connection exposes: connect notification, cancellation, failure reporting and its
 * route.
 */
package app.http;

import cr.u0_2;

import gr.q_2;

import java.io.IOException;

public interface ConnectionCallback {

    void onConnected();

    void cancel();

    void onFailure(q_2 call, IOException exception);

    u0_2 getRoute();
}
