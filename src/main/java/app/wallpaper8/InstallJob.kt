/*
 * Wraps three kinds of background work in one callable that a coroutine runner invokes with its
 * scope: decoding an image from a URI string and handing it to WallpaperInstaller, applying a
 * ConfigChange to the NativeInterface's config and pushing it to the renderer, and recording and
 * settling a Purchase through BillingManager. Each public constructor fixes kind and fills only
 * the fields its branch reads, and invoke dispatches on kind. The branch methods then unwrap those
 * fields with !!. The install and config branches return a Result, and only the install branch
 * reports its failures.
 */
package app.wallpaper8

import android.graphics.Bitmap
import android.net.Uri
import app.analytics2.AnalyticsReporter
import app.billing2.BillingManager
import changes.applyConfigChange
import com.android.billingclient.api.Purchase
import app.util2.CommonUtils
import images.getWindowSize
import images.loadBitmap
import helpers.m
import kotlinx.coroutines.CoroutineScope
import products.Consumable
import products.NonConsumable
import products.Subscription
import purchases.productsOf
import settings.ConfigChange
import settings.ConfigKey
import userimage.decode
import util.bitmapRequestOf
import wallpapers.fluid.Config
import wallpapers.fluid.NativeInterface

/**
 * Suspend block with three variants selected by [kind]: installing a wallpaper from a URI,
 * applying a configuration change to the native renderer, and processing a purchase.
 */
class InstallJob private constructor(
    val kind: Int,
    private val installer: WallpaperInstaller? = null,
    private val uri: String? = null,
    private val options: WallpaperInstallOptions? = null,
    private val nativeInterface: NativeInterface? = null,
    private val configChange: ConfigChange? = null,
    private val purchase: Purchase? = null,
    private val billing: BillingManager? = null,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 0: the title argument is stored as uri and later handed to Uri.parse.
     */
    constructor(installer: WallpaperInstaller, title: String, options: WallpaperInstallOptions) : this(
        kind = 0,
        installer = installer,
        uri = title,
        options = options,
    )
    constructor(nativeInterface: NativeInterface, change: ConfigChange) : this(
        kind = 1,
        nativeInterface = nativeInterface,
        configChange = change,
    )
    /** The compiled form passes the continuation too; it is not kept. */
    constructor(
        nativeInterface: NativeInterface,
        change: ConfigChange,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(nativeInterface, change)
    constructor(purchase: Purchase, billing: BillingManager) : this(
        kind = 2,
        purchase = purchase,
        billing = billing,
    )

    /**
     * The scope argument is not used. The private primary constructor is reached only through the
     * public ones, which set kind to 0, 1 or 2, so else stands for kind 2.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> installFromUri()
            1 -> applyConfig()
            else -> handlePurchase()
        }
    }
    
    /**
     * The result is success(true) when a bitmap was decoded and passed to applyBitmap,
     * success(false) when loadBitmap returned null, and a failure, sent through reportFailure,
     * when any step throws.
     */
    private suspend fun installFromUri(): Result<Boolean> {
        val installer = this.installer!!
        val context = installer.context
        val uri = this.uri!!
        val options = this.options!!
        return runCatching {
            val bounds = getWindowSize(context)
            val bitmapRequest = bitmapRequestOf(bounds.width, bounds.height)
            val decoded: Bitmap? = loadBitmap(
                context,
                Uri.parse(uri),
                bitmapRequest,
            )
            if (decoded != null) {
                installer.applyBitmap(decoded, options)
            }
            decoded != null
        }.onFailure { reportFailure(it) }
    }
    
    private suspend fun applyConfig(): Result<Unit> {
        val nativeInterface = this.nativeInterface!!
        val change = this.configChange!!
        return runCatching {
            val hwPrefs = nativeInterface.context
            val config = nativeInterface.config
            applyConfigChange(hwPrefs, change, config)
            // The user image is decoded and flagged as just changed only when the config, after
            // the change, has it enabled, and this happens before the config is pushed.
            if (config.getBool(ConfigKey.USER_IMAGE_ENABLED)) {
                config.getUserImage().decode(hwPrefs)
                config.markJustChangedUserImage()
            }
            // The second argument is true only when the config equals Config.DEFAULT after the
            // change. A failure is returned in the Result without being reported.
            nativeInterface.updateConfig(config, config == Config.DEFAULT)
        }
    }
    
    private suspend fun handlePurchase() {
        val billing = this.billing!!
        val purchase = this.purchase!!
        val products = productsOf(purchase)
        // Products are added before any acknowledge or consume call, so they stay added even if a
        // later call throws out of this method.
        billing.purchasedProducts = billing.purchasedProducts + products
        for (product in products) {
            // Subscriptions and non-consumables are acknowledged and consumables consumed, then
            // notifyProductPurchased runs for that product.
            when (product.type) {
                is Subscription -> billing.acknowledgePurchase(purchase)
                is NonConsumable -> billing.acknowledgePurchase(purchase)
                is Consumable -> billing.consumePurchase(purchase)
            }
            billing.notifyProductPurchased(product)
        }
    }
    
    private fun reportFailure(e: Throwable) {
        // Builds the error id from the prefix and the exception's message. A null message becomes
        // the text "null" through toString().
        val sb = CommonUtils.appendMessage(e, StringBuilder("WallpapersInstaller: "))
        val message = e.message.toString()
        AnalyticsReporter.reportError(sb, message, e)
        m.J(e)
    }
}
