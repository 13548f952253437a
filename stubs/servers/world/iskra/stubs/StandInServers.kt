// Stand-in for the auth, authorize and console gRPC servers, which are not published. Built on the
// generated *CoroutineImplBase classes, it answers only the calls this library makes, computed
// from stand-in-data.json, on the localhost ports of the authgrpc settings in application.yml.
package world.iskra.stubs

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.common.io.BaseEncoding
import com.google.protobuf.BoolValue
import io.grpc.BindableService
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.springframework.beans.factory.config.YamlPropertiesFactoryBean
import org.springframework.core.io.ClassPathResource
import world.iskra.auth.grpc.AppTokenSecretRequest
import world.iskra.auth.grpc.AppTokenSecretResponse
import world.iskra.auth.grpc.AuthServiceGrpcKt
import world.iskra.auth.grpc.UserRequest
import world.iskra.auth.grpc.UserResponse
import world.iskra.auth.grpc.UserServiceGrpcKt
import world.iskra.auth.grpc.ValidateOtpTokenRequest
import world.iskra.auth.grpc.ValidateOtpTokenResponse
import world.iskra.authorize.grpc.AuthorizeServiceGrpcKt
import world.iskra.authorize.grpc.GetAppsRequest
import world.iskra.authorize.grpc.GetAppsResponse
import world.iskra.authorize.grpc.HasRoleRequest
import world.iskra.console.grpc.AppServiceGrpcKt
import world.iskra.console.grpc.GetAppRequest
import world.iskra.console.grpc.GetAppResponse

data class StandInUser(
    val id: String,
    val name: String,
    val nickname: String,
    val email: String,
    var status: String,
    val otpSecret: String,
)

data class StandInApp(
    val id: String,
    val name: String,
    val companyId: String,
    val accessTokenSecret: String,
    val refreshTokenSecret: String,
)

/** The roles a user holds in a company and the company's apps the user belongs to. */
data class StandInGrant(val companyId: String, val userId: String, val roleIds: List<String>, val appIds: List<String>)

class StandInData(users: List<StandInUser>, apps: List<StandInApp>, val grants: List<StandInGrant>) {
    val users = ConcurrentHashMap(users.associateBy { it.id })
    val apps = apps.associateBy { it.id }

    fun user(id: String) = users[id] ?: throw notFound("user $id")

    fun grant(companyId: String, userId: String) = grants.find { it.companyId == companyId && it.userId == userId }
}

private fun notFound(what: String) = StatusException(Status.NOT_FOUND.withDescription("No $what."))

/** The six-digit time-based code (RFC 6238, HMAC-SHA1, 30 s steps) of a base32 secret. */
fun totp(secret: String, step: Long = Instant.now().epochSecond / 30): String {
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(BaseEncoding.base32().decode(secret), "HmacSHA1")) }
    val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
    val offset = hash.last().toInt() and 0x0f
    return "%06d".format((ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 1_000_000)
}

class StandInAuthService(private val data: StandInData) : AuthServiceGrpcKt.AuthServiceCoroutineImplBase() {
    // A code of the step before or after the current one passes too, for clock drift.
    override suspend fun validateOtpToken(request: ValidateOtpTokenRequest): ValidateOtpTokenResponse {
        val secret = data.user(request.userId).otpSecret
        val step = Instant.now().epochSecond / 30
        val result = (step - 1..step + 1).any { totp(secret, it) == request.otpToken }
        return ValidateOtpTokenResponse.newBuilder().setResult(result).build()
    }

    override suspend fun getAppTokenSecrets(request: AppTokenSecretRequest): AppTokenSecretResponse {
        val app = data.apps[request.appId] ?: throw notFound("app ${request.appId}")
        return AppTokenSecretResponse.newBuilder()
            .setAccessTokenSecret(app.accessTokenSecret)
            .setRefreshTokenSecret(app.refreshTokenSecret)
            .build()
    }
}

class StandInUserService(private val data: StandInData) : UserServiceGrpcKt.UserServiceCoroutineImplBase() {
    override suspend fun getByUserId(request: UserRequest) = response(data.user(request.userId))

    override suspend fun getByEmail(request: UserRequest) =
        response(data.users.values.find { it.email == request.email } ?: throw notFound("user ${request.email}"))

    override suspend fun removeByUserId(request: UserRequest): BoolValue =
        BoolValue.of(data.users.remove(data.user(request.userId).id) != null)

    override suspend fun modify(request: UserRequest): BoolValue {
        data.user(request.userId).status = request.status
        return BoolValue.of(true)
    }

    private fun response(user: StandInUser) = UserResponse.newBuilder()
        .setId(user.id)
        .setName(user.name)
        .setNickname(user.nickname)
        .setEmail(user.email)
        .setStatus(user.status)
        .build()
}

class StandInAuthorizeService(private val data: StandInData) : AuthorizeServiceGrpcKt.AuthorizeServiceCoroutineImplBase() {
    override suspend fun hasRole(request: HasRoleRequest): BoolValue {
        val roleIds = data.grant(request.companyId, request.userId)?.roleIds.orEmpty()
        return BoolValue.of(request.roleIdsList.any { it in roleIds })
    }

    override suspend fun getApps(request: GetAppsRequest): GetAppsResponse {
        if (request.companyId.isBlank() || request.userId.isBlank()) {
            throw StatusException(Status.INVALID_ARGUMENT.withDescription("companyId and userId are required."))
        }
        val userId = data.user(request.userId).id
        return GetAppsResponse.newBuilder().addAllAppIds(data.grant(request.companyId, userId)?.appIds.orEmpty()).build()
    }
}

class StandInAppService(private val data: StandInData) : AppServiceGrpcKt.AppServiceCoroutineImplBase() {
    override suspend fun getApp(request: GetAppRequest): GetAppResponse {
        val app = data.apps[request.appId] ?: throw notFound("app ${request.appId}")
        return GetAppResponse.newBuilder().setAppId(app.id).setName(app.name).setCompanyId(app.companyId).build()
    }
}

/** Starts the three servers on fresh data, each on the host and port its authgrpc setting names. */
fun startStandInServers(): List<Server> {
    val settings = YamlPropertiesFactoryBean().apply { setResources(ClassPathResource("application.yml")) }.`object`!!
    val data = jacksonObjectMapper().readValue<StandInData>(ClassPathResource("stand-in-data.json").inputStream)
    return listOf(
        serve(settings, "auth", StandInAuthService(data), StandInUserService(data)),
        serve(settings, "authorize", StandInAuthorizeService(data)),
        serve(settings, "console", StandInAppService(data)),
    )
}

private fun serve(settings: Properties, server: String, vararg services: BindableService): Server {
    val address = InetSocketAddress(settings.getProperty("authgrpc.$server.host"), settings.getProperty("authgrpc.$server.port").toInt())
    return NettyServerBuilder.forAddress(address).apply { services.forEach { addService(it) } }.build().start()
}

fun main() {
    startStandInServers().forEach(Server::awaitTermination)
}
