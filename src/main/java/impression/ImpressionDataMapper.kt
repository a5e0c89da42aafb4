package impression

import ads2.AdsRevenue
import app.revenue.parser.ImpressionRevenueParser
import com.yandex.mobile.ads.common.ImpressionData

/** The revenue of a Yandex impression, or null when its data has none. */
object ImpressionDataMapper {
    @JvmStatic
    fun map(data: ImpressionData?): AdsRevenue? = ImpressionRevenueParser.parseRevenue(data)
}
