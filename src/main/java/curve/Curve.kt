package curve

/** How the sun and moon travel across the dynamic wallpaper (LinearCurve, SmoothCurve). */
typealias Curve = animation.curve.Curve
