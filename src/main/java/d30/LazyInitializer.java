package d30;

import app.settings2.LayoutFileSource;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.context.GlobalContext;

/**
 * Initializer of a wallpaper service's lazy Koin lookup. Its one kind, 1, is the video-unlock
 * service's: the installed wallpapers (LayoutFileSource) its video engine observes, as the plain
 * video service's settingsRepository.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(LayoutFileSource.class), null, null);
    }
}
