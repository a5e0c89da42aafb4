package orbit

/** Where a body stands for an observer: azimuth, distance, refraction, elevation and parallax. */
typealias SkyPosition = solar.SolarState
