package app.adsession

/** A verification script an ad session loads: the vendor, the script's address and its parameters. */
class VerificationResource(
    val vendorKey: String?,
    val resourceUrl: String,
    val verificationParameters: String?,
)
