package app.premium

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The close button's icon: the premium screen's first composable lambda. */
val closeIcon: @Composable () -> Unit
    get() = { (PremiumScreenContent as ComposableLambda).invoke(currentComposer, 0) }

/** The purchase button's label: the premium screen's second composable lambda. */
val purchaseButtonLabel: @Composable RowScope.() -> Unit
    get() = { (PremiumBackgroundContent as ComposableLambda).invoke(this, currentComposer, 0) }

/** The privacy policy and terms links under the button: the premium screen's third composable lambda. */
@OptIn(ExperimentalLayoutApi::class)
val bottomLinks: @Composable FlowRowScope.() -> Unit
    get() = { (PremiumScreenPreview as ComposableLambda).invoke(this, currentComposer, 0) }
