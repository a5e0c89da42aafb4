/*
 * Provider that keeps one instance. provideSynchronized fills it under a lock on this the first
 * time and returns the stored object afterwards.
 */
package providers;

import messaging.TopicOperationQueue;

import definitions.InstanceDefinition;

public final class SingletonProvider extends InstanceProvider {
    public Object instance;

    @Override
    public Object provideCached(TopicOperationQueue currentScope) {
        Object obj = this.instance;
        if (obj == null) {
            // Nothing is stored on this path. Until provideSynchronized fills instance, each call
            // here delegates to the base again.
            return super.provideCached(currentScope);
        }
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }

    @Override
    public Object provideSynchronized(TopicOperationQueue topicOperationQueue) {
        // The null check inside the lock stops concurrent first calls from filling instance twice.
        synchronized (this) {
            if (this.instance == null) {
                this.instance = provideCached(topicOperationQueue);
            }
        }
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }

    public SingletonProvider(InstanceDefinition creator) {
        super(creator);
    }
}
