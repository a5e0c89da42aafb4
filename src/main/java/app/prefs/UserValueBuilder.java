/*
 * Builder for UserValue: the constructor ignores its int and starts from the default instance, and
 * setUserValue2 copies before setting.
 */
package app.prefs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserValueBuilder(int unused) {
        super(UserValue.DEFAULT_INSTANCE);
    }

    public final void setUserValue2(int i) {
        copyOnWrite();
        ((UserValue) this.instance).setUserValue(i);
    }
}
