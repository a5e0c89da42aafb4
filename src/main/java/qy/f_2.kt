package qy

/** PushNotificationHandler, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 18). */
typealias f_2 = app.push.PushNotificationHandler
