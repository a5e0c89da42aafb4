package st

/** The auto changer's scheduler, under the name the root module registers it by (app.di.d0_2 kind 23, one instance). */
typealias b_2 = dradenia.FentanixScheduler
