package world.iskra.auth.grpc;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class Auth {
    static final Descriptors.Descriptor internal_static_ValidateOtpTokenRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ValidateOtpTokenRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ValidateOtpTokenResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ValidateOtpTokenResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_AppTokenSecretRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_AppTokenSecretRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_AppTokenSecretResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_AppTokenSecretResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_InitAppRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_InitAppRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_InitAppResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_InitAppResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_UserRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_UserRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_UserResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_UserResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_UserNickNameListRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_UserNickNameListRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_UserNickNameResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_UserNickNameResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_UserNickNameListResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_UserNickNameListResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\nauth.proto\u001a\u001egoogle/protobuf/wrappers.proto\"=\n\u0017ValidateOtpTokenRequest\u0012\u0011\n\totp_token\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0002 \u0001(\t\"*\n\u0018ValidateOtpTokenResponse\u0012\u000e\n\u0006result\u0018\u0001 \u0001(\b\"'\n\u0015AppTokenSecretRequest\u0012\u000e\n\u0006app_id\u0018\u0001 \u0001(\t\"O\n\u0016AppTokenSecretResponse\u0012\u0019\n\u0011accessTokenSecret\u0018\u0001 \u0001(\t\u0012\u001a\n\u0012refreshTokenSecret\u0018\u0002 \u0001(\t\" \n\u000eInitAppRequest\u0012\u000e\n\u0006app_id\u0018\u0001 \u0001(\t\"!\n\u000fInitAppResponse\u0012\u000e\n\u0006result\u0018\u0001 \u0001(\b\"O\n\u000bUserRequest\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006status\u0018\u0002 \u0001(\t\u0012\u0011\n\totpStatus\u0018\u0003 \u0001(\t\u0012\r\n\u0005email\u0018\u0004 \u0001(\t\"m\n\fUserResponse\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u0010\n\bnickname\u0018\u0003 \u0001(\t\u0012\r\n\u0005email\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006status\u0018\u0005 \u0001(\t\u0012\u0012\n\nisVerified\u0018\u0006 \u0001(\b\")\n\u0017UserNickNameListRequest\u0012\u000e\n\u0006userId\u0018\u0001 \u0003(\t\"8\n\u0014UserNickNameResponse\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\t\u0012\u0010\n\bnickname\u0018\u0002 \u0001(\t\"G\n\u0018UserNickNameListResponse\u0012+\n\fuserNickName\u0018\u0001 \u0003(\u000b2\u0015.UserNickNameResponse2\u00cb\u0001\n\u000bAuthService\u0012G\n\u0010ValidateOtpToken\u0012\u0018.ValidateOtpTokenRequest\u001a\u0019.ValidateOtpTokenResponse\u0012E\n\u0012GetAppTokenSecrets\u0012\u0016.AppTokenSecretRequest\u001a\u0017.AppTokenSecretResponse\u0012,\n\u0007InitApp\u0012\u000f.InitAppRequest\u001a\u0010.InitAppResponse2\u00a8\u0002\n\u000bUserService\u0012*\n\u000bGetByUserId\u0012\f.UserRequest\u001a\r.UserResponse\u0012)\n\nGetByEmail\u0012\f.UserRequest\u001a\r.UserResponse\u0012:\n\u000eRemoveByUserId\u0012\f.UserRequest\u001a\u001a.google.protobuf.BoolValue\u00122\n\u0006Modify\u0012\f.UserRequest\u001a\u001a.google.protobuf.BoolValue\u0012R\n\u001bGetUserNickNameListByUserId\u0012\u0018.UserNickNameListRequest\u001a\u0019.UserNickNameListResponseB\u0019\n\u0015world.iskra.auth.grpcP\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        WrappersProto.getDescriptor(),
                });
        internal_static_ValidateOtpTokenRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_ValidateOtpTokenRequest_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ValidateOtpTokenRequest_descriptor,
                        new String[]{"OtpToken", "UserId",});
        internal_static_ValidateOtpTokenResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_ValidateOtpTokenResponse_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ValidateOtpTokenResponse_descriptor,
                        new String[]{"Result",});
        internal_static_AppTokenSecretRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_AppTokenSecretRequest_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_AppTokenSecretRequest_descriptor,
                        new String[]{"AppId",});
        internal_static_AppTokenSecretResponse_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_AppTokenSecretResponse_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_AppTokenSecretResponse_descriptor,
                        new String[]{"AccessTokenSecret", "RefreshTokenSecret",});
        internal_static_InitAppRequest_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_InitAppRequest_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_InitAppRequest_descriptor,
                        new String[]{"AppId",});
        internal_static_InitAppResponse_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_InitAppResponse_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_InitAppResponse_descriptor,
                        new String[]{"Result",});
        internal_static_UserRequest_descriptor =
                getDescriptor().getMessageTypes().get(6);
        internal_static_UserRequest_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_UserRequest_descriptor,
                        new String[]{"UserId", "Status", "OtpStatus", "Email",});
        internal_static_UserResponse_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_UserResponse_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_UserResponse_descriptor,
                        new String[]{"Id", "Name", "Nickname", "Email", "Status", "IsVerified",});
        internal_static_UserNickNameListRequest_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_UserNickNameListRequest_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_UserNickNameListRequest_descriptor,
                        new String[]{"UserId",});
        internal_static_UserNickNameResponse_descriptor =
                getDescriptor().getMessageTypes().get(9);
        internal_static_UserNickNameResponse_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_UserNickNameResponse_descriptor,
                        new String[]{"UserId", "Nickname",});
        internal_static_UserNickNameListResponse_descriptor =
                getDescriptor().getMessageTypes().get(10);
        internal_static_UserNickNameListResponse_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_UserNickNameListResponse_descriptor,
                        new String[]{"UserNickName",});
        WrappersProto.getDescriptor();
    }

    private Auth() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
