/*
 * Calls the authorize and console gRPC clients against the servers HostTest starts. It checks how
 * their answers and gRPC failures surface as the library's results and exceptions.
 */
package world.iskra.common.auth

import io.grpc.ManagedChannelBuilder
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.beans.factory.annotation.Autowired
import world.iskra.common.auth.grpc.AuthorizeGrpcService
import world.iskra.common.auth.grpc.ConsoleGrpcService
import world.iskra.common.base.core.exception.BadRequestException
import world.iskra.common.base.core.exception.InternalServerException
import world.iskra.common.base.core.exception.NotFoundException
import world.iskra.console.grpc.AppServiceGrpcKt

class GrpcServiceTest : HostTest() {

    @Autowired
    lateinit var authorizeGrpcService: AuthorizeGrpcService

    @Autowired
    lateinit var consoleGrpcService: ConsoleGrpcService

    @Test
    fun `authorize queries answer roles and apps, INVALID_ARGUMENT becomes 400 and other failures 500`() {
        // The test expects true although OTHER is in the set, so holding one of the roles is
        // enough.
        assertTrue(runBlocking { authorizeGrpcService.hasRole("company-1", "user-1", setOf("SUPER_ADMIN", "OTHER")) })
        assertFalse(runBlocking { authorizeGrpcService.hasRole("company-1", "user-3", setOf("SUPER_ADMIN")) })
        // app-1 is user-1's only app in company-1, the list ConsoleTest relies on for its 403.
        assertEquals(listOf("app-1"), runBlocking { authorizeGrpcService.getAppsBy("company-1", "user-1") })
        // Expected to come back as INVALID_ARGUMENT and surface as BadRequestException.
        assertThrows<BadRequestException> { runBlocking { authorizeGrpcService.getAppsBy("", "user-1") } }
        // An unknown user fails with some other status, which surfaces as InternalServerException.
        assertThrows<InternalServerException> { runBlocking { authorizeGrpcService.getAppsBy("company-1", "nobody") } }
    }

    @Test
    fun `console app lookup answers the app, NOT_FOUND becomes 404 and absence, other failures 500`() {
        assertEquals("company-1", runBlocking { consoleGrpcService.getApp("app-2") }.companyId)
        assertTrue(runBlocking { consoleGrpcService.checkAppExistence("app-1") })
        // checkAppExistence turns NOT_FOUND into false, while getApp below throws
        // NotFoundException for the same id.
        assertFalse(runBlocking { consoleGrpcService.checkAppExistence("app-404") })
        assertThrows<NotFoundException> { runBlocking { consoleGrpcService.getApp("app-404") } }

        // A separate channel to port 1 on localhost, which the test expects no server to answer,
        // so the call fails with a status other than NOT_FOUND.
        val channel = ManagedChannelBuilder.forAddress("localhost", 1).usePlaintext().build()
        // Built directly around a stub, not taken from Spring, so that it uses this channel.
        val unreachable = ConsoleGrpcService(AppServiceGrpcKt.AppServiceCoroutineStub(channel))
        assertThrows<InternalServerException> { runBlocking { unreachable.getApp("app-1") } }
        channel.shutdownNow()
    }
}
