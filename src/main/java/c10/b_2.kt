package c10

import app.highlight.TargetHighlight

/** The highlight a showcase target is drawn with. */
fun b_2(): TargetHighlight = TargetHighlight.Rectangle
