/*
 * Wraps one object of varying type and casts it to whatever type each method needs, so calling a
 * method that does not match the wrapped object fails with a cast exception. acquire and release
 * share this adapter's monitor and the wrapped render thread's ownerThread, so ownership changes
 * and the wake-ups they signal happen under one lock.
 */
package ads4

import android.content.res.Configuration
import android.graphics.Typeface
import android.util.Log
import android.view.View
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import device.UiModeHolder
import app.drag.MaxScrollMetrics
import drag.Offset
import drag.Padding
import app.editor.BatteryState
import encoding.BarcodeEncoder
import enums.OutputMapper
import formats.BarcodeFormats
import gl.thread.GlRenderThread
import lazylist.EditorState
import lazylist.LifecycleObserver
import matrix.BitMatrix
import measurement.JsonBuilder
import measurement.ModeMap
import org.json.JSONException
import org.json.JSONObject
import output.OutputDefaults
import app.settings2.RemoteConfig
import androidx.compose.foundation.gestures.Orientation as TextStyle
import visibility.VisibilityController
import writers.BarcodeWriter
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class MultiAdapter(
	var wrapped: Any? = null
) : OnCompleteListener<Any?>, BarcodeEncoder, OnUserEarnedRewardListener {
	/**
	 * Kind 11 wraps a new BatteryState and 13 a BarcodeWriter built with 0; every other kind wraps
	 * an empty CopyOnWriteArrayList.
	 */
	constructor(kind: Int) : this(
		when (kind) {
			11 -> BatteryState()
			13 -> BarcodeWriter(0)
			else -> CopyOnWriteArrayList<Any>()
		}
	)

	fun outputDeviceState(
		view: View
	): JSONObject {
		val json = JsonBuilder.create(0, 0, 0, 0)

		val uiModeManager = UiModeHolder.uiModeManager
		val deviceType = uiModeManager?.currentModeType
		// The condition holds only for a television mode type, so a null manager, a null mode or
		// any other mode yields 2.
		val type =
			if (deviceType != null &&
				deviceType != Configuration.UI_MODE_TYPE_NORMAL &&
				deviceType == Configuration.UI_MODE_TYPE_TELEVISION
			) {
				OutputDefaults.tvType
			} else {
				2
			}
		// Only a mapped value of 1 sets noOutputDevice to true; any other value gives false.
		val noOutput = when (ModeMap.mapping[OutputMapper.ordinalOf(type)]) {
			1 -> true
			else -> false
		}
		// A JSONException is only logged, so the object is still returned, just without the key.
		try {
			json.put("noOutputDevice", noOutput)
		} catch (e: JSONException) {
			Log.e("OMIDLIB", "Error with setting output device status", e)
		}
		return json
	}

	fun onStatusChanged(i: Int, status: Boolean) {
		val state = wrapped as BatteryState
		if (status) {
			state.markChanged(i)
		}
	}

	fun copy(): MultiAdapter {
		val init = (wrapped as LifecycleObserver).snapshot()
		return MultiAdapter(init)
	}

	fun getTypeface(): Typeface? = (wrapped as Typeface?)

	fun getTextStyle(): TextStyle = (wrapped as EditorState).textStyle

	/**
	 * Ordinal 0 uses the low half and ordinal 1 the high half, minus end; a packed
	 * 0x0000000A00000014 with end 4 gives 16 or 6, and start passes through unchanged.
	 */
	fun computeOffset(padding: Padding): Offset {
		val state = wrapped as EditorState
		val start = padding.start
		val end = padding.end
		// The packed size keeps one dimension in the high 32 bits and the other in the low 32 bits.
		return when (getTextStyle().ordinal) {
			0 -> Offset(start, (state.charCode() and 0xFFFFFFFFL).toInt() - end)
			1 -> Offset(start, (state.charCode() shr 32).toInt() - end)
			else -> throw NoWhenBranchMatchedException()
		}
	}



	/**
	 * Accepts only format 15, then prefixes a 0 to the contents and delegates to the wrapped
	 * writer with format 8 and the same hints.
	 */
	override fun encode(
		contents: String?,
		format: Int,
		hints: EnumMap<*, *>?
	): BitMatrix {
		if (format != 15) {
			throw IllegalArgumentException("Can only encode UPC-A, but got " + BarcodeFormats.formatName(format))
		}
		return (wrapped as BarcodeWriter).encode("0" + contents, 8, hints)
	}



	fun getItems(): ArrayList<MaxScrollMetrics> = (wrapped as EditorState).items.mapTo(ArrayList()) {
		MaxScrollMetrics(it, getTextStyle())
	}

	fun hide(view: View) {
		if (view.parent != null) view.visibility = View.GONE

		(wrapped as VisibilityController).update(0)
	}

	/**
	 * Marks the thread finished and clears ownership only if that thread holds it, then wakes
	 * every waiter on this adapter's monitor.
	 */
	@Synchronized
	fun release(renderThread: GlRenderThread) {
		renderThread.finished = true
		(wrapped as GlRenderThread).run {
			if(ownerThread === renderThread)
				ownerThread = null
		}

		(this as java.lang.Object).notifyAll()
	}

	@Synchronized
	fun acquire(thread: GlRenderThread): Boolean {
		val manager = wrapped as GlRenderThread
		val ownerThread = manager.ownerThread
		if (ownerThread !== thread && ownerThread != null) {
			return false
		}
		manager.ownerThread = thread

		(this as java.lang.Object).notifyAll()
		return true
	}




	/**
	 * Runs each remote config task in list order, without inspecting the completed task's result.
	 */
	override fun onComplete(task: Task<Any?>) {
		for (i in (wrapped as RemoteConfig).tasks) i.execute()
	}

	override fun onUserEarnedReward(rewardItem: RewardItem) {
		(wrapped as Ref.BooleanRef).element = true
		val message = "Reward earned with amount ${rewardItem.amount}"
	}
}
