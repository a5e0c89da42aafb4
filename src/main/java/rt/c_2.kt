package rt

/** The auto changer's prepare use case, under the name the root module registers it by (app.di.d0_2 kind 20). */
typealias c_2 = fentanix.WallpaperGroupsSource
