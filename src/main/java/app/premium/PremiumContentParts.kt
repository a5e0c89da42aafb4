package app.premium

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The close button's icon: the premium screen's first composable lambda. */
val closeIcon: @Composable () -> Unit
    get() = PremiumScreenContent as @Composable () -> Unit

/** The purchase button's label: the premium screen's second composable lambda. */
val purchaseButtonLabel: @Composable RowScope.() -> Unit
    get() = PremiumBackgroundContent as @Composable RowScope.() -> Unit

/** The privacy policy and terms links under the button: the premium screen's third composable lambda. */
@OptIn(ExperimentalLayoutApi::class)
val bottomLinks: @Composable FlowRowScope.() -> Unit
    get() = PremiumScreenPreview as @Composable FlowRowScope.() -> Unit
