package app.prefs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final UserValue DEFAULT_INSTANCE;
    private static volatile Parser<UserValue> PARSER;
    public static final int USER_VALUE_FIELD_NUMBER = 1;
    private Object value_;
    private int valueCase_ = 0;

    static {
        UserValue userValue = new UserValue();
        DEFAULT_INSTANCE = userValue;
        GeneratedMessageLite.registerDefaultInstance(UserValue.class, userValue);
    }

    private UserValue() {
    }

    private void clearUserValue() {
        if (this.valueCase_ == 1) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void clearValue() {
        this.valueCase_ = 0;
        this.value_ = null;
    }

    public static UserValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserValueBuilder newBuilder() {
        return (UserValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserValue parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserValue) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserValue parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setUserValue(int i) {
        this.valueCase_ = 1;
        this.value_ = Integer.valueOf(i);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u00017\u0000", new Object[]{"value_", "valueCase_"});
            case NEW_MUTABLE_INSTANCE:
                return new UserValue();
            case NEW_BUILDER:
                return new UserValueBuilder(0);
            case GET_PARSER:
                Parser<UserValue> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (UserValue.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getUserValue() {
        if (this.valueCase_ == 1) {
            return ((Integer) this.value_).intValue();
        }
        return 0;
    }

    public final ValueCase getValueCase() {
        return ValueCase.fromNumber(this.valueCase_);
    }

    public final boolean hasUserValue() {
        return this.valueCase_ == 1;
    }

    public static UserValueBuilder newBuilder(UserValue userValue) {
        return (UserValueBuilder) DEFAULT_INSTANCE.createBuilder(userValue);
    }

    public static UserValue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserValue) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserValue parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserValue parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserValue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserValue parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserValue parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserValue parseFrom(InputStream inputStream) throws IOException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserValue parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserValue parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserValue parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
