package j

/** An activity result contract: how input becomes an intent and a result becomes output. */
typealias a_2 = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
