/*
 * Packs one of four zero-argument actions into a single Function0. An integer kind fixed at
 * construction picks the action, and an untyped target and an int position go with it. invoke()
 * casts target to suit kind: 0 shows an item on a Panel, 1 reads a Registry entry through a
 * Holder, 2 calls remove(position) on a connection's z while holding the connection's lock, and
 * any other kind compares position with a Ticket's id.
 */
package app.ads3;

import app.di.Registry;

import app.model.Holder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import http2.ErrorCode;

import okhttp3.internal.http2.Http2Connection;

import ticket.Ticket;

public final class DeferredTask implements Function0 {
    // Selects which of the captured actions invoke() runs.
    public final int kind;
    public final int position;
    public final Object target;

    /**
     * Fixes kind at 3, so invoke() takes the default Ticket branch.
     */
    public DeferredTask(int position, Ticket target) {
        this.kind = 3;
        this.position = position;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ((Panel) this.target).showItem(this.position);
                    return Boolean.TRUE;
                }
            case 1:
                {
                    Holder holder = (Holder) this.target;
                    int position = this.position;
                    return ((Registry) holder.provider).entries.get(position);
                }
            case 2:
                {
                    Http2Connection connection = (Http2Connection) this.target;
                    int position = this.position;
                    // Throws NullPointerException when l is null, before the lock is taken.
                    connection.l.getClass();
                    synchronized (connection) {
                        connection.z.remove(position);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Yields a boxed Boolean, for example true when position 7 meets a ticket whose
                // id() is 7.
                return this.position == ((Ticket) this.target).id();
        }
    }

    /**
     * Kind and target must agree, or invoke() throws ClassCastException; any kind other than 0, 1
     * or 2 is read as a Ticket.
     */
    public DeferredTask(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    public DeferredTask(Http2Connection target, int position, ErrorCode errorCode) {
        this.kind = 2;
        this.target = target;
        this.position = position;
    }
}
