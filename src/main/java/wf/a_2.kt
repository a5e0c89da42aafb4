package wf

/** Firebase's executor qualifiers, under the names the compiled registrars use. */
typealias a_2 = com.google.firebase.annotations.concurrent.Background

typealias b_2 = com.google.firebase.annotations.concurrent.Blocking

typealias c_2 = com.google.firebase.annotations.concurrent.Lightweight

typealias d_2 = com.google.firebase.annotations.concurrent.UiThread
