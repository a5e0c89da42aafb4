/*
 * Provider with no lock on its synchronized path: each request goes straight to provideCached
 * inherited from InstanceProvider.
 */
package providers;

import messaging.TopicOperationQueue;

import definitions.InstanceDefinition;

public final class FactoryProvider extends InstanceProvider {
    @Override
    public Object provideSynchronized(TopicOperationQueue currentScope) {
        return provideCached(currentScope);
    }

    public FactoryProvider(InstanceDefinition creator) {
        super(creator);
    }
}
