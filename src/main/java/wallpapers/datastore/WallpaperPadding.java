package wallpapers.datastore;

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

import uv.ValueCase;
import uv.WallpaperPaddingBuilder;

public final class WallpaperPadding extends GeneratedMessageLite<WallpaperPadding, WallpaperPaddingBuilder> implements MessageLiteOrBuilder {
    private static final WallpaperPadding DEFAULT_INSTANCE;
    private static volatile Parser<WallpaperPadding> PARSER = null;
    public static final int USER_VALUE_FIELD_NUMBER = 1;
    private Object value_;
    private int valueCase_ = 0;

    static {
        WallpaperPadding wallpaperPadding = new WallpaperPadding();
        DEFAULT_INSTANCE = wallpaperPadding;
        GeneratedMessageLite.registerDefaultInstance(WallpaperPadding.class, wallpaperPadding);
    }

    private WallpaperPadding() {
    }

    // Lets the builder set the private user value.
    public static void assignUserValue(WallpaperPadding padding, int value) {
        padding.setUserValue(value);
    }

    public static WallpaperPadding defaultInstance() {
        return DEFAULT_INSTANCE;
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

    public static WallpaperPadding getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WallpaperPaddingBuilder newBuilder() {
        return (WallpaperPaddingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WallpaperPadding parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WallpaperPadding parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<WallpaperPadding> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUserValue(int value) {
        this.valueCase_ = 1;
        this.value_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WallpaperPadding();
            case NEW_BUILDER:
                return new WallpaperPaddingBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u00017\u0000", new Object[]{"value_", "valueCase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WallpaperPadding> parser = PARSER;
                if (parser == null) {
                    synchronized (WallpaperPadding.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public int getUserValue() {
        return this.valueCase_ == 1 ? ((Integer) this.value_).intValue() : 0;
    }

    public ValueCase getValueCase() {
        return ValueCase.forNumber(this.valueCase_);
    }

    public boolean hasUserValue() {
        return this.valueCase_ == 1;
    }

    public static WallpaperPaddingBuilder newBuilder(WallpaperPadding wallpaperPadding) {
        return (WallpaperPaddingBuilder) DEFAULT_INSTANCE.createBuilder(wallpaperPadding);
    }

    public static WallpaperPadding parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WallpaperPadding parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WallpaperPadding parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WallpaperPadding parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WallpaperPadding parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static WallpaperPadding parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static WallpaperPadding parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WallpaperPadding parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WallpaperPadding parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WallpaperPadding parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
