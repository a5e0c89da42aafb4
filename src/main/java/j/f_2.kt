package j

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity result contracts the app launches, chosen by [kind]: 0 starts an activity for its
 * result (an Intent in, an ActivityResult out), 1 requests one permission (its name in, whether
 * it was granted out), any other kind requests several permissions (their names in, a map of
 * name to granted out).
 */
class f_2(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        0 -> ActivityResultContracts.StartActivityForResult()
        1 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.RequestMultiplePermissions()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
