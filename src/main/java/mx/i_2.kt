package mx

/**
 * SchedulerProvider (the content API's HTTP client), under the name the root dependency module
 * registers it by: a single instance, built by aw.h_2 kind 13 from the module's shared object.
 */
typealias i_2 = app.progress.SchedulerProvider
