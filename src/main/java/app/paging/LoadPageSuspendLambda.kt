/*
 * Runs one suspending load or animation step, chosen by caseIndex, on the given source, and is
 * passed as the block to coroutineScope or withContext. Page loads read offset and loadSize as a
 * row range, while the animation branch reuses the same two numbers as tween timings. The second
 * case runs a Room query through performSuspending. The third case runs the second on
 * Dispatchers.Default and wraps each result in ModelState.
 */
package app.paging

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.room.util.performSuspending
import app.data.DaoQueryLambda
import app.db.entity.TodayTopWallpaperEntity
import app.search.SearchRepository
import app.settings2.TodayTopWallpapersRepository
import app.util4.AppUtils
import app.wallpaper9.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPageSuspendLambda(
    val source: Any,
    val offset: Int,
    val loadSize: Int,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    @SuppressLint("RestrictedApi")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                // Used by PageSource.load: forwards the offset and size it already computed to the
                // source's loader unchanged.
                val controller = source as PageSource
                return controller.loader(offset, loadSize)
            }

            1 -> {
                val controller2 = source as SearchRepository
                val dao = controller2.dao
                // performSuspending is a restricted Room helper, hence the lint suppression;
                // DaoQueryLambda case 2 receives the range and the dao, and each returned entity
                // is converted with AppUtils.toWallpaperEntry.
                val list2 = performSuspending(
                    dao.db,
                    true,
                    false,
                    DaoQueryLambda(offset, loadSize, dao, 2)
                ) as Iterable<TodayTopWallpaperEntity>
                return list2.map { todayTopWallpaper -> AppUtils.toWallpaperEntry(todayTopWallpaper) }
            }

            2 -> {
                val controller3 = source as TodayTopWallpapersRepository
                val database = controller3.todayTopWallpapersDatabase
                // withContext moves the nested load onto Dispatchers.Default and suspends until it
                // returns.
                val list = withContext(
                    Dispatchers.Default,
                    LoadPageSuspendLambda(database, offset, loadSize, 1)
                ) as Iterable<Wallpaper>
                return list.map { wallpaper -> app.wallpaper9.ModelState(wallpaper) }
            }

            else -> {
                val controller4 = source as Animatable<Float, AnimationVector1D>
                val position = 1.0f
                // animateTo suspends until the animation ends, so the value first rises to 1 over
                // offset milliseconds with the cubic easing, and only then starts falling.
                controller4.animateTo(
                    position,
                    z.d_2.m(tween<Float>(durationMillis = offset, easing = CubicBezierEasing(0.1f, 1.0f, 0.0f, 1.0f)))
                )
                val position2 = 0.0f
                // Falls back to 0 over 1000 ms with linear easing after a delay of loadSize ms;
                // for example, offset 300 and loadSize 500 give 300 ms up, a 500 ms hold and 1000
                // ms down.
                controller4.animateTo(
                    position2,
                    z.d_2.m(TweenSpec<Float>(1000, loadSize, LinearEasing))
                )
                return Unit
            }
        }
    }
}
