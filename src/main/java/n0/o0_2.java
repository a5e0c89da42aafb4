/*
 * Prefetch state. a schedules a request for an index through provider c and returns the request as
 * its handle, or the no-op h_2 handle when c is null. Every request shares the map b and receives
 * the given constraints.
 */
package n0;
import kotlin.jvm.functions.Function1;


public final class o0_2 {
    public dh.m c;
    public int f;

    public final Function1 a;
    public final androidx.collection.MutableObjectLongMap b;
    public int d;

    public int e;

    public o0_2(Function1 callback) {
        this.a = callback;
        // The map starts with capacity 10 and is shared by every request this state creates.
        this.b = new androidx.collection.MutableObjectLongMap(10);
        this.d = -1;
        this.e = -1;
    }

    public final n0_2 a(int index, long constraints, boolean urgent, Function1 onRequest) {
        dh.m provider = this.c;
        if (provider == null) {
            return h_2.a;
        }
        y0_2 scheduler = (y0_2) provider.d;
        // When the scheduler is a b_2, the request is wrapped with kind 1 if urgent and 0
        // otherwise, then appended to its list c. The scheduler is posted to its b only when its
        // flag d was false, and the flag is set first, so repeated calls add to the list without
        // posting again. Any other scheduler receives the request directly through a.
        boolean isQueueScheduler = scheduler instanceof b_2;
        x0_2 request = new x0_2(provider, index, this.b, onRequest);
        request.d = constraints;
        if (isQueueScheduler) {
            if (urgent) {
                b_2 queueScheduler = (b_2) scheduler;
                queueScheduler.c.add(new b1_2(1, request));
                if (!queueScheduler.d) {
                    queueScheduler.d = true;
                    queueScheduler.b.post(queueScheduler);
                }
            } else {
                b_2 idleScheduler = (b_2) scheduler;
                idleScheduler.c.add(new b1_2(0, request));
                if (!idleScheduler.d) {
                    idleScheduler.d = true;
                    idleScheduler.b.post(idleScheduler);
                }
            }
        } else {
            scheduler.a(request);
        }
        a4.a_2.R(index, "compose:lazy:schedule_prefetch:index");
        return request;
    }
}
