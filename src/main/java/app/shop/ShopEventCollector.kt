package app.shop

import ads2.EventMarker
import app.wallpaper.EffectReferenceAdapter
import app.wallpaper9.AmethystBalance

// Pushes every new crystal balance into the shop state
internal fun balanceCollector(
    block: EffectReferenceAdapter,
): suspend (AmethystBalance) -> Unit = { balance ->
    block { it.copy(crystals = balance.count) }
}

// Pushes every ad event into the shop state
internal fun eventCollector(
    block: EffectReferenceAdapter,
): suspend (EventMarker) -> Unit = { event ->
    block { it.copy(event = event) }
}
