/*
 * Static helpers that build strings, maps and SDK objects. Most of them join their arguments with
 * StringBuilder in a fixed order that often differs from the parameter order, so each method's
 * append order has to be checked. The rest build billing results, read Parcels, look up JSON, log,
 * and store a new channel as a Composer's remembered value.
 */
package app.support;
import kotlin.NoWhenBranchMatchedException;

import android.os.Parcel;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.runtime.Composer;
import app.network.Clock;

import flow2.BufferedEventChannel;


import reporting.ErrorReporter;

public abstract class ValueUtils {

   /**
    * Logs prefix followed by message through the logger's a method under tag.
    */
   public static void logConcatenated(String prefix, String message, o_2 logger, String tag) {
      StringBuilder builder = new StringBuilder(prefix).append(message);
      logger.a(tag, builder.toString());
   }

   public static void appendAndLog(StringBuilder builder, String message, o_2 logger, String tag) {
      builder.append(message);
      logger.a(tag, builder.toString());
   }

   /**
    * The timer is reset first, then the clock seeks to position.
    */
   public static void resetTo(Clock clock, long position) {
      clock.getTimer().reset();
      clock.seekTo(position);
   }

   /**
    * Counts the decimal characters of value, including any minus sign, then adds extra. For
    * example, lengthPlus(-42, 3) is 3 plus 3, which is 6.
    */
   public static int lengthPlus(int value, int extra) {
      return String.valueOf(value).length() + extra;
   }

   /**
    * The integer division runs first and drops the remainder. For example, scaledOffset(7, 2, 10,
    * 1) is 7/2=3, then 3*10=30, then 30+1=31.
    */
   public static int scaledOffset(int n, int n2, int n3, int n1) {
      return n / n2 * n3 + n1;
   }

   public static BillingResult buildBillingResult(int code, String str) {
      BillingResult.Builder builder = BillingResult.newBuilder();
      builder.setResponseCode(code);
      builder.setDebugMessage(str);
      return builder.build();
   }

   /**
    * Reads a strong binder, wraps it as IObjectWrapper, then recycles the parcel, so the parcel
    * must not be used after this call.
    */
   public static IObjectWrapper readWrapper(Parcel parcel) {
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   /**
    * Stores the new channel as the composer's remembered value before returning it.
    */
   public static BufferedEventChannel newInstanceFrom(Composer composer) {
      BufferedEventChannel channel = new BufferedEventChannel();
      composer.updateRememberedValue(channel);
      return channel;
   }

   /**
    * Advances the iterator by one element. getClass throws NullPointerException if that element is
    * null. Otherwise the method returns a new ClassCastException and does not throw it.
    */
   public static ClassCastException unexpectedElement(Iterator iterator) {
      iterator.next().getClass();
      return new ClassCastException();
   }

   /**
    * Result order is prefix, first, separator, second. For example, concatFour(3, 4, "v", ".")
    * gives "v3.4".
    */
   public static String concatFour(int first, int second, String prefix, String separator) {
      StringBuilder builder = new StringBuilder(prefix).append(first);
      StringBuilder result = builder.append(separator).append(second);
      return result.toString();
   }

   /**
    * Appends str before n1, despite the parameter order. With sb holding "a",
    * appendIntAndString(5, "b", sb) returns "ab5", and sb keeps that text.
    */
   public static String appendIntAndString(int n1, String str, StringBuilder sb) {
      sb.append(str);
      sb.append(n1);
      return sb.toString();
   }

   /**
    * The prefix str comes first, then the class's toString.
    */
   public static String concatClassName(Class type, String str) {
      return new StringBuilder(str).append(type).toString();
   }

   /**
    * A null message is appended as the text null.
    */
   public static String appendErrorMessage(Exception exception, StringBuilder builder) {
      builder.append(exception.getMessage());
      return builder.toString();
   }

   /**
    * The prefix comes before value's string form, the reverse of the parameter order.
    */
   public static String concatObject(Object value, String prefix) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   public static String concatStrings(String str1, String str2) {
      return str1 + str2;
   }

   public static String concatFourStrings(String s1, String s2, String s3, String s4) {
      return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
   }

   /**
    * Appends the long, then the string. The builder keeps both.
    */
   public static String appendLongAndString(StringBuilder builder, long l1, String ls) {
      builder.append(l1);
      builder.append(ls);
      return builder.toString();
   }

   /**
    * Appends the text, then the long. The builder keeps both.
    */
   public static String appendStringAndLong(StringBuilder builder, String text, long value) {
      builder.append(text);
      builder.append(value);
      return builder.toString();
   }

   public static String appendThree(StringBuilder builder, String f, String l, String n) {
      builder.append(f);
      builder.append(l);
      builder.append(n);
      return builder.toString();
   }

   /**
    * The int goes between s3 and s4. For example, newBuilderWithInt(9, "a", "b", "c", "d") holds
    * "abc9d".
    */
   public static StringBuilder newBuilderWithInt(int value, String s1, String s2, String s3, String s4) {
      StringBuilder builder = new StringBuilder(s1).append(s2).append(s3).append(value);
      StringBuilder result = builder.append(s4);
      return result;
   }

   public static StringBuilder newBuilderFrom(String s) {
      StringBuilder builder = new StringBuilder().append(s);
      return builder;
   }

   public static StringBuilder newBuilderFromFive(String s1, String s2, String s3, String s4, String s5) {
      return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
   }

   public static HashMap mapOf(String k, String v) {
      HashMap map = new HashMap();
      map.put(k, v);
      return map;
   }

   public static HashMap mapOfPairs(String k1, String v1, String k2, String v2) {
      HashMap map = new HashMap();
      map.put(k1, v1);
      map.put(k2, v2);
      return map;
   }

   /**
    * Each call returns a new map wrapped for synchronized access.
    */
   public static Map synchronizedEmptyMap() {
      return Collections.synchronizedMap(new HashMap());
   }

   /**
    * Passes data and key to JsonUtils in the opposite order, with a new empty JSONArray as the
    * third argument.
    */
   public static JSONArray getJsonArray(String key, JSONObject data) {
      return JsonUtils.getJSONArray(data, key, new JSONArray());
   }

   /**
    * Reports the message before the exception is built, then returns the exception instead of
    * throwing it.
    */
   public static NoWhenBranchMatchedException newLoggedException(String message){
      ErrorReporter.report(message);
      return new NoWhenBranchMatchedException();
   }

   /**
    * Logs resources followed by count as a warning, with ext as the tag.
    */
   public static void logWarning(int count, String resources, String ext) {
      String s = new StringBuilder(resources).append(count).toString();
      Log.w(ext, s);
   }

   /**
    * Boxes both ints, storing v1 under k1 and v2 under k2.
    */
   public static void putIntPair(int v1, HashMap map, String k1, int v2, String k2) {
      map.put(k1,v1);
      map.put(k2,v2);
   }
}
