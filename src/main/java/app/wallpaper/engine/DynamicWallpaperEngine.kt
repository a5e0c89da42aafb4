package app.wallpaper.engine

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.service.wallpaper.WallpaperService
import android.view.Choreographer
import android.view.SurfaceHolder
import app.render.ThemeBackgroundRenderer
import app.parallax.ErrorHandler
import app.receiver2.SyncReceiver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import wallpaper.scene.BackgroundElement
import wallpaper.scene.WallpaperSceneController
import wallpaper.scene.WallpaperSceneParams
import wallpapers.dynamic.ui.DynamicWallpaperService

/**
 * WallpaperService.Engine, который отрисовывает обои
 * через ThemeBackgroundRenderer.
 *
 * Используем отдельный supervisor‐скоуп и Choreographer
 * для покадровой отрисовки.
 */
internal class DynamicWallpaperEngine(
    private val service: DynamicWallpaperService, // ссылка на сервис
) : app.wallpaper.WallpaperEngine(service) {

    // Свой Job для всех корутин двигателя
    private val scope = CoroutineScope(
        Dispatchers.Default + SupervisorJob() + ErrorHandler(
            CoroutineExceptionHandler,
            4
        )
    )

    // Видимы ли обои на экране
    var visible = false

    // Нужно ли рисовать битмапку поверх сцены
    @Volatile
    var showBitmap: Boolean = false

    // Битмапка, которую рисуем поверх сцены
    var wallpaperBitmap: Bitmap? = null

    // Рендерер обоев
    private val renderer = ThemeBackgroundRenderer(
        context = service.applicationContext,
        onBlurredAsset = { drawFrame() },
        onMiniBlurredAsset = { drawFrame() },
        onAssetLoaded = {},
        onFloatBitmap = { bitmap, blend ->
            bitmap.asShaderONE(rla = blend)
        }
    )

    // Актуальное состояние обоев с флоу
    var wallpaperState: WallpaperSceneParams? = null

    /** The scene state under the name the layout collector sets it by. */
    var state: WallpaperSceneParams?
        get() = wallpaperState
        set(value) {
            wallpaperState = value
        }

    /** Whether a layout's scene is shown; until then the loading bitmap covers the scene. */
    var hasLayout: Boolean
        get() = !showBitmap
        set(value) {
            showBitmap = !value
        }

    // Модель для отрисовки обоев
    private val drawState = BackgroundElement()

    /**
     * Получаем обновления времени от сервиса SyncReceiver
     */
    private val timeReceiver = SyncReceiver()

    // Хоречогра для плавной анимации
    private val choreographer = Choreographer.getInstance()

    // Коллбэк который вызывается непосредственно перед отрисовкой
    // Данный коллбэк всегда постится на следующий кадр
    private val frameCallback = ChoreographerCallback(this)

    // Регистрируем приёмник времени и запускаем подписки
    override fun onCreate(surfaceHolder: SurfaceHolder) {
        // The bitmap overlay is enabled as soon as the engine is created.
        super.onCreate(surfaceHolder)
        // Разрешаем отрисовку битмапки
        showBitmap = true
        // Подписываемся на изменения времени
        service.registerReceiver(
            timeReceiver, IntentFilter().apply {
                // TIME_TICK arrives once a minute and is delivered only to receivers registered at
                // runtime, as this one is.
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            }
        )

        // Подписываемся на изменения состояния обоев
        scope.launch { service.syncDataBinding(this@DynamicWallpaperEngine) }

        // Подписываемся на обновления битмапки
        scope.launch { service.syncWallpaperBitmap(this@DynamicWallpaperEngine) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registration in onCreate. Unregistering a receiver that is not
        // registered throws.
        service.unregisterReceiver(timeReceiver)
        // Drop any pending frame so no callback runs for a destroyed engine.
        choreographer.removeFrameCallback(frameCallback)
        // Stop the collectors started in onCreate.
        scope.cancel()
    }

    // Колбэк при обновлении cмены состояний экрана
    override fun onSurfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        // A new surface size needs a redraw. Hidden wallpapers get no frame posted.
        super.onSurfaceChanged(holder, format, width, height)
        // Как было сказано ранее пост коллбэка происходит на следующий кадр
        if (visible) choreographer.postFrameCallback(frameCallback)
    }

    // Колбэк при уничтожении Surface экрана
    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        // Сбрасываем флаг видимости при уничтожении Surface экрана
        visible = false
        // Without a surface no canvas can be locked, so pending frames are cancelled.
        choreographer.removeFrameCallback(frameCallback)
    }

    // Колбэк при смене видимости обоев на экране
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // The flag is updated before the choreographer call so that surface changes see the
        // current visibility.
        visible = isVisible
        // Запускаем или останавливаем анимацию в зависимости от видимости
        choreographer.run {
            if (isVisible) postFrameCallback(frameCallback)
            else removeFrameCallback(frameCallback)
        }
    }

    companion object {
        /**
         * Функция для отрисовки всех интерактивных элементов обоев
         */
        fun DynamicWallpaperEngine.drawFrame() {
            // One call draws one full frame: lock the canvas, draw the scene, draw the optional
            // bitmap, then post.
            val holder = surfaceHolder
            // Если canvas захватить не удалось, кадр пропускаем
            val canvas = runCatching {
                // lockHardwareCanvas exists only from API 26. A lock that throws yields null and
                // the frame is skipped.
                if (Build.VERSION.SDK_INT >= 26) {
                    holder.lockHardwareCanvas()
                } else {
                    holder.lockCanvas()
                }
            }.getOrNull()

            // Unlock is called only for a canvas that was actually locked.
            if (canvas != null) {

                // Ошибки отрисовки сцены игнорируем, чтобы canvas всё равно был освобождён.
                runCatching {
                    // Если состояние обоев получено, отрисовываем обои
                    wallpaperState?.let { wallpaper ->
                        // Обновляем логику обоев
                        WallpaperSceneController.update(wallpaper)
                        // Создаем общую модель данных сцены для отрисовки
                        drawState.update(canvas.width, canvas.height, wallpaper)
                        // Отрисовываем обои
                        renderer.draw(
                            canvas = canvas,
                            drawState = drawState,
                        )
                    }
                }

                // Нужно ли отобразить bitmap поверх сцены?
                if (showBitmap) {
                    // Black is drawn first, so the bitmap replaces the scene entirely and the area
                    // around it stays black.
                    wallpaperBitmap?.let { bitmap ->

                        // Центрируем битмап на экране
                        val left = (canvas.width - bitmap.width) / 2f
                        // For a 1080x1920 canvas and a 1000x1000 bitmap, left is 40 and top is
                        // 460. A larger bitmap gets negative offsets and is cropped evenly on both
                        // sides.
                        val top = (canvas.height - bitmap.height) / 2f

                        // Фоновый цвет очищаем перед новой отрисовкой
                        canvas.drawColor(Color.BLACK)

                        // Отрисовываем битмап поверх обоев
                        canvas.drawBitmap(
                            bitmap,
                            Rect(0, 0, bitmap.width, bitmap.height), // исходный размер битмапа
                            RectF(left, top, left + bitmap.width, top + bitmap.height), // область на экране
                            null // без paint-а (применение специальных эффектов: цвет, прозрачность)
                        )
                    }

                }

                // Отсылаем канвас для отрисовки
                holder.unlockCanvasAndPost(canvas)

            } // if

        }

    }

}
