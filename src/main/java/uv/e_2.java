package uv;

import com.google.protobuf.GeneratedMessageLite;
import wallpapers.datastore.ProtoPreferences;

/** Builder of {@link ProtoPreferences}; a built message never changes. */
public final class e_2 extends GeneratedMessageLite.Builder<ProtoPreferences, e_2> {
    public e_2(ProtoPreferences defaultInstance) {
        super(defaultInstance);
    }
}
