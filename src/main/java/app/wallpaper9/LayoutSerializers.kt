package app.wallpaper9

import kotlinx.serialization.KSerializer

// The serializers that the compiler plugin generates for the HD, parallax and Unity layouts, under
// the names the sealed Layout serializer (ServiceProvider index 2) lists them by.

val HdLayoutSerializer: KSerializer<HdLayout>
    get() = HdLayout.serializer()

val ParallaxLayoutSerializer: KSerializer<ParallaxLayout>
    get() = ParallaxLayout.serializer()

val UnityLayoutSerializer: KSerializer<UnityLayout>
    get() = UnityLayout.serializer()
