/*
 * Runs one of several load steps for the preview, picked by a case index fixed at construction:
 * setup, balance and purchase collection, or a retry.
 */
package app.preview2

import app.effects.WallpaperLoadLambda
import app.reload.ReloadLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import wallpapers.preview.model.PreviewItem
import app.download.PreviewState

class PreviewLoadLambda(
    private val owner: WallpaperPreviewViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // The launches come only after the initialisation call returns, so the update
                // consumer and the observer start against initialised state.
                owner.initStateUseCase.run(owner.arguments, PreviewActionLambda(owner, 0))
                owner.launch(Dispatchers.IO, block = PreviewItemsLambda(owner))
                owner.launch(Dispatchers.Default, block = PreviewObserverLambda(owner, null, 0))
            }
            // collectLatest cancels the handling of a balance value when a newer one arrives.
            1 -> owner.accountRepository.balance.collectLatest(PreviewActionLambda(owner, 1))
            2 -> owner.accountRepository.purchases.collectLatest(PurchasesCollector(owner, null, 0))
            else -> {
                // Without a failure, only the items that still lack a preview get loaded again
                if ((owner.state as PreviewState).failure == null) {
                    val items = (owner.state as PreviewState).items
                    val missing = items.filterValues { (it as PreviewItem).preview == null }
                    for ((_, item) in missing) {
                        val wallpaper = (item as PreviewItem).wallpaper
                        owner.launch(Dispatchers.IO, block = WallpaperLoadLambda(owner, wallpaper, null, true))
                    }
                    return
                }
                // With a failure present, the state is reduced first, then the previous load job
                // is cancelled and replaced, so only one reload job is tracked at a time.
                owner.process(PreviewStateReducer(2, null, 4))
                owner.loadJob.cancel(null)
                owner.loadJob = owner.launch(Dispatchers.IO, block = ReloadLambda(owner, null, 18))
            }
        }
    }
}
