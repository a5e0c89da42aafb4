package contentcapture

import viewstructure.StructureCompat

data class CaptureEvent(
  val id: Int,
  val timestamp: Long,
  val type: ContentCaptureEventType,
  val structureCompat: StructureCompat?
) {
  /**
   * The text says ContentCaptureEvent, not the class name CaptureEvent.
   */
  override fun toString(): String =
    "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")"
}
