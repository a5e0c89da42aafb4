/*
 * Immutable record of one content-capture event: id, timestamp, type and optional view structure,
 * printed as ContentCaptureEvent.
 */
package contentcapture

import androidx.compose.ui.platform.coreshims.ViewStructureCompat

data class CaptureEvent(
  val id: Int,
  val timestamp: Long,
  val type: ContentCaptureEventType,
  val structureCompat: ViewStructureCompat?
) {
  override fun toString(): String =
    "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")"
}
