/*
 * Checks that the generated protobuf and gRPC Kotlin code for the auth, authorize and console
 * protocols works together: messages built with the DSL builders survive a byte round trip, copy
 * blocks change or append fields, and the service descriptors list the expected services and
 * methods.
 */
package world.iskra.common.auth

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import world.iskra.auth.grpc.Auth
import world.iskra.auth.grpc.UserNickNameListRequest
import world.iskra.auth.grpc.copy
import world.iskra.auth.grpc.initAppRequest
import world.iskra.auth.grpc.userNickNameListRequest
import world.iskra.authorize.grpc.AuthorizeServiceGrpcKt
import world.iskra.authorize.grpc.GetConsoleUserRequest
import world.iskra.authorize.grpc.HasRoleRequest
import world.iskra.authorize.grpc.copy
import world.iskra.authorize.grpc.getConsoleUserRequest
import world.iskra.authorize.grpc.hasRoleRequest
import world.iskra.console.grpc.AppServiceGrpcKt

class ProtocolTest {

    @Test
    fun `the generated messages, DSL builders and service descriptors of the three protocols agree`() {
        val hasRole = hasRoleRequest { companyId = "company-1"; userId = "user-1"; roleIds += listOf("A", "B") }
        // Protobuf message equality compares field values, so this passes only if every set field,
        // including both role ids, is written by toByteArray and read back by parseFrom.
        assertEquals(hasRole, HasRoleRequest.parseFrom(hasRole.toByteArray()))

        // copy returns a new message with the block applied to a copy of this one, so userId ends
        // as user-2 while companyId stays company-1.
        val consoleUser = getConsoleUserRequest { companyId = "company-1"; userId = "user-1" }.copy { userId = "user-2" }
        assertEquals(consoleUser, GetConsoleUserRequest.parseFrom(consoleUser.toByteArray()))
        assertEquals("user-2", consoleUser.userId)

        // Inside copy, += on a repeated field appends rather than replaces, so the list becomes
        // user-1 then user-2, in that order.
        val nicknames = userNickNameListRequest { userId += "user-1" }.copy { userId += "user-2" }
        assertEquals(listOf("user-1", "user-2"), UserNickNameListRequest.parseFrom(nicknames.toByteArray()).userIdList)
        assertEquals("app-1", initAppRequest { appId = "app-1" }.appId)

        assertEquals(listOf("AuthService", "UserService"), Auth.getDescriptor().services.map { it.name })
        // The expected names have no package prefix, which fullMethodName would carry if the proto
        // file declared one, and the list order follows the order in which the methods are
        // declared.
        assertEquals(listOf("AuthorizeService/HasRole", "AuthorizeService/GetRolesByApp", "AuthorizeService/GetApps"),
            AuthorizeServiceGrpcKt.serviceDescriptor.methods.map { it.fullMethodName })
        assertEquals("AppService/GetApp", AppServiceGrpcKt.getAppMethod.fullMethodName)
    }
}
