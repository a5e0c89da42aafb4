// Stand-in for Facebook Login (facebook-common, not in the build): com.facebook.CustomTabMainActivity.
// It opens a login page in a custom tab; there is no sign-in here, so nothing starts it.
package com.facebook;

import android.app.Activity;

/** Opens the login page in a custom tab and hands the redirect back. */
public class CustomTabMainActivity extends Activity {
}
