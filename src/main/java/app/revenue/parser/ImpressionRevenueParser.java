/*
 * Turns a Yandex impression into an AdsRevenue record. The raw JSON is decoded with the shared
 * json instance, and any thrown error is wrapped and then dropped to null. revenueUSD is then
 * parsed as a double. Null input, undecodable data or a non-numeric amount all give null.
 */
package app.revenue.parser;
import kotlin.Result.Failure;

import kotlinx.serialization.json.Json;

import app.ui.ComposeUtilsKt;

import app.ui2.ActionLambda;

import ads2.AdsRevenue;

import text.StringParsing;

import com.yandex.mobile.ads.common.ImpressionData;


public abstract class ImpressionRevenueParser {
   public static final Json json = com.facebook.appevents.g_2.b(new ActionLambda(10));

   public static AdsRevenue parseRevenue(ImpressionData data) {
      if (data != null) {
         Object parsed;
         try {
            Json format = json;
            String rawData = data.getRawData();
            parsed = (YandexAdRevenue) format.decodeFromString(YandexAdRevenue.Companion.serializer(), rawData);
         } catch (Throwable error) {
            parsed = ComposeUtilsKt.wrapFailure(error);
         }

         if (parsed instanceof Failure) {
            parsed = null;
         }

         YandexAdRevenue revenue = (YandexAdRevenue)parsed;
         if (revenue != null) {
            Double amount = StringParsing.toDoubleOrNull(revenue.revenueUSD);
            if (amount != null) {
               // Amounts become whole micro-dollars, truncated by the cast: "1.5" gives 1500000.
               return new AdsRevenue(revenue.adUnitId, "Yandex " + revenue.network.name, (long)(amount * (double)1000000), "USD");
            }
         }
      }

      return null;
   }
}
