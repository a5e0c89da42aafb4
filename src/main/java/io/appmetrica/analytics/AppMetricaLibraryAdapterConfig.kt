package io.appmetrica.analytics

/**
 * The settings a library hands AppMetrica when it activates it through AppMetricaLibraryAdapter
 * (a class of newer AppMetrica builds than the served one); it carries none of its own here.
 */
class AppMetricaLibraryAdapterConfig
