// Stand-in for Facebook Login (facebook-common, not in the build): com.facebook.CustomTabActivity.
// It opens a login page in a custom tab; there is no sign-in here, so nothing starts it.
package com.facebook;

import android.app.Activity;

/** Receives the login redirect from the custom tab and closes. */
public class CustomTabActivity extends Activity {
}
