package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity-result contract of a flow, by [kind]: 2 starts an intent sender (an
 * IntentSenderRequest, as Play's update flows give) and gives its ActivityResult back.
 */
class ResultContract(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val delegate = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: Any?): Intent =
        delegate.createIntent(context, input as IntentSenderRequest)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = delegate.parseResult(resultCode, intent)
}
