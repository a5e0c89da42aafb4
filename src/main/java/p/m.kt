package p

import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder

/** An action bar's menu: AppCompat's menu builder, under the name the menu callbacks take. */
@Suppress("RestrictedApi")
open class m(context: Context) : MenuBuilder(context)
