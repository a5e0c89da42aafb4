package app.drag

import androidx.compose.ui.geometry.Rect

/**
 * Функция принимает два аргумента.
 * Первый аргумент это [Rect] перетаскиваемого объекта.
 * Второй аргумент это [Rect] проверяемого объекта.
 *
 * Возвращает TRUE если центр второго объекта лежит в пределах первого объекта
 * по вертикали (kind = 0) или по горизонтали (остальные значения).
 */
internal class DraggingItemHitTest(
    private val kind: Int,
) : (Rect, Rect) -> Boolean {

    override fun invoke(
        draggingItem: Rect,
        item: Rect,
    ): Boolean =
        when (kind) {
            // Half-open range: top is inclusive and bottom is exclusive. With dragging top 100 and
            // bottom 200, an item centered at y = 200 does not match.
            0 -> {
                val centerY = item.center.y
                centerY >= draggingItem.top && centerY < draggingItem.bottom
            }

            else -> {
                // Any kind other than 0 tests the horizontal axis with the same half-open rule.
                val centerX = item.center.x
                centerX >= draggingItem.left && centerX < draggingItem.right
            }
        }

    companion object {
        @JvmField
        val vertical = DraggingItemHitTest(kind = 0)

        @JvmField
        val horizontal = DraggingItemHitTest(kind = 1)
    }
}
