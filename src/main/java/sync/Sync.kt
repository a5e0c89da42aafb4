package sync

import java.util.concurrent.locks.ReentrantLock

/** A lock shared by everyone who guards the same thing with it. */
class SharedLock : ReentrantLock()

/** A monitor: code that must not run at once synchronizes on the same instance. */
class MonitorLock

/** A coroutine mutex handed to those who take turns with it. */
typealias MutexHandle = kotlinx.coroutines.sync.Mutex
