/*
 * Exposes the library's sign-in, sign-out and user-resolving paths over HTTP so that the tests can
 * drive them end to end. Each sign-in asks a token provider for a token pair, records the access
 * token as a session in the matching SessionService and sets a cookie that carries it. Later
 * requests bring that token back, and the library's resolvers turn it into the Authorized*User
 * parameter, checking any @Authorize roles and policies. The /users and OTP handlers pass straight
 * through to the gRPC clients and answer only selected fields.
 */
package world.iskra.example

import org.springframework.http.server.reactive.ServerHttpRequest
import org.springframework.http.server.reactive.ServerHttpResponse
import org.springframework.web.bind.annotation.DeleteMapping
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.PutMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController
import world.iskra.auth.grpc.UserResponse
import world.iskra.common.auth.domain.UserModificationEvent
import world.iskra.common.auth.domain.annotation.Authorize
import world.iskra.common.auth.domain.enum_.AuthorizationPolicy
import world.iskra.common.auth.domain.user.AuthorizedAdminUser
import world.iskra.common.auth.domain.user.AuthorizedAppUser
import world.iskra.common.auth.domain.user.AuthorizedConsoleUser
import world.iskra.common.auth.domain.user.AuthorizedPortalUser
import world.iskra.common.auth.domain.user.AuthorizedPublicPortalUser
import world.iskra.common.auth.grpc.AuthGrpcService
import world.iskra.common.auth.grpc.UserGrpcService
import world.iskra.common.auth.provider.AdminUserTokenProvider
import world.iskra.common.auth.provider.AppUserTokenProvider
import world.iskra.common.auth.provider.ConsoleUserTokenProvider
import world.iskra.common.auth.provider.PortalUserTokenProvider
import world.iskra.common.auth.provider.PublicPortalUserTokenProvider
import world.iskra.common.auth.provider.cookie.AdminCookieProvider
import world.iskra.common.auth.provider.cookie.ConsoleCookieProvider
import world.iskra.common.auth.provider.cookie.PortalCookieProvider
import world.iskra.common.auth.provider.cookie.PublicPortalCookieProvider
import world.iskra.common.auth.service.AdminSessionService
import world.iskra.common.auth.service.ConsoleSessionService
import world.iskra.common.auth.service.PortalSessionService
import world.iskra.common.auth.service.PublicPortalSessionService
import world.iskra.common.auth.util.AuthUtils

/**
 * Sign-in for each kind of user (token, session, cookie), a handler that takes each kind of
 * authorized user, the app token refresh, and the user administration calls.
 */
@RestController
class ExampleController(
    private val portalUserTokenProvider: PortalUserTokenProvider,
    private val portalSessionService: PortalSessionService,
    private val portalCookieProvider: PortalCookieProvider,
    private val appUserTokenProvider: AppUserTokenProvider,
    private val consoleUserTokenProvider: ConsoleUserTokenProvider,
    private val consoleSessionService: ConsoleSessionService,
    private val consoleCookieProvider: ConsoleCookieProvider,
    private val adminUserTokenProvider: AdminUserTokenProvider,
    private val adminSessionService: AdminSessionService,
    private val adminCookieProvider: AdminCookieProvider,
    private val publicPortalUserTokenProvider: PublicPortalUserTokenProvider,
    private val publicPortalSessionService: PublicPortalSessionService,
    private val publicPortalCookieProvider: PublicPortalCookieProvider,
    private val userGrpcService: UserGrpcService,
    private val authGrpcService: AuthGrpcService,
) {
    /**
     * The token pair is the response body unchanged, since also returns its receiver. The session
     * is written before the response leaves, so a resolver can find it on the very next request.
     */
    @PostMapping("/portal/sign-in")
    suspend fun portalSignIn(@RequestParam userId: String, @RequestParam appId: String, response: ServerHttpResponse) =
        portalUserTokenProvider.generateUserToken(userId, appId).also {
            // The session is keyed by user id, with the access token as the hash field. Outside
            // the local profile the tests expect a token without this entry to be refused with
            // 401.
            portalSessionService.save(userId, it.accessToken)
            // The cookie holds the same access token, so a browser can authenticate without a
            // Bearer header. PortalTest expects it under IS_TID.
            response.addCookie(portalCookieProvider.generate(it.accessToken))
        }

    // Signs out this token's session, or with all=true every session of the user.
    @PostMapping("/portal/sign-out")
    suspend fun portalSignOut(
        user: AuthorizedPortalUser,
        @RequestParam(defaultValue = "false") all: Boolean,
        request: ServerHttpRequest,
        response: ServerHttpResponse,
    ) {
        // AuthUtils.resolveToken picks this request's token, so only that hash field goes.
        // removeAll deletes the user's whole session key, which ends the tokens of every app.
        if (all) portalSessionService.removeAll(user.id) else portalSessionService.remove(user.id, AuthUtils.resolveToken(request))
        // The cookie is sent in both cases, and PortalTest expects it back with a max age of zero.
        response.addCookie(portalCookieProvider.remove())
    }

    // /portal/orders is listed in security.user.blocked.denyUrls.
    @GetMapping("/portal/me", "/portal/orders")
    fun portalUser(user: AuthorizedPortalUser) = user

    /**
     * Unlike the other sign-ins, nothing is saved and no cookie is set here. This provider also
     * takes the app id first, and the id comes from the X-Iskra-App-Id header.
     */
    @PostMapping("/app/sign-in")
    suspend fun appSignIn(@RequestHeader("X-Iskra-App-Id") appId: String, @RequestParam userId: String) =
        appUserTokenProvider.generateUserToken(appId, userId)

    /**
     * AppTest expects a refresh token to yield a new pair for the user it was issued to, and to be
     * refused with 401 on a second use.
     */
    @PostMapping("/app/refresh")
    suspend fun appRefresh(@RequestHeader("X-Iskra-App-Id") appId: String, @RequestParam refreshToken: String) =
        appUserTokenProvider.refreshUserToken(appId, refreshToken)

    /**
     * Resolving AuthorizedAppUser needs the X-Iskra-App-Id header as well as the Bearer token.
     * AppTest expects 400 without the header.
     */
    @GetMapping("/app/me")
    fun appUser(user: AuthorizedAppUser) = user

    @PostMapping("/console/sign-in")
    suspend fun consoleSignIn(@RequestParam userId: String, @RequestParam companyId: String, response: ServerHttpResponse) =
        consoleUserTokenProvider.generateUserToken(userId, companyId).also {
            consoleSessionService.save(userId, it.accessToken)
            response.addCookie(consoleCookieProvider.generate(it.accessToken))
        }

    /**
     * Only a user holding CONSOLE_ADMIN passes. Others get 403 and, as ConsoleTest checks, keep
     * their cookie.
     */
    @GetMapping("/console/me")
    fun consoleUser(@Authorize(roles = ["CONSOLE_ADMIN"]) user: AuthorizedConsoleUser) = user

    /**
     * The APP policy makes the resolver read an app id from X-Iskra-App-Id. A missing or unknown
     * id gives 400, and an app outside the user's apps gives 403.
     */
    @GetMapping("/console/app")
    fun consoleApp(@Authorize(policies = [AuthorizationPolicy.APP]) user: AuthorizedConsoleUser) = user

    /**
     * Same order as the console sign-in: token, then session, then cookie, with the admin
     * provider, session service and cookie.
     */
    @PostMapping("/admin/sign-in")
    suspend fun adminSignIn(@RequestParam userId: String, @RequestParam companyId: String, response: ServerHttpResponse) =
        adminUserTokenProvider.generateUserToken(userId, companyId).also {
            adminSessionService.save(userId, it.accessToken)
            response.addCookie(adminCookieProvider.generate(it.accessToken))
        }

    /**
     * SUPER_ADMIN is checked the same way as the console role, and AdminTest expects user-3 to get
     * 403.
     */
    @GetMapping("/admin/me")
    fun adminUser(@Authorize(roles = ["SUPER_ADMIN"]) user: AuthorizedAdminUser) = user

    /**
     * The public-portal token is issued from the user id alone, with no app or company.
     */
    @PostMapping("/public-portal/sign-in")
    suspend fun publicPortalSignIn(@RequestParam userId: String, response: ServerHttpResponse) =
        publicPortalUserTokenProvider.generateUserToken(userId).also {
            publicPortalSessionService.save(userId, it.accessToken)
            response.addCookie(publicPortalCookieProvider.generate(it.accessToken))
        }

    @GetMapping("/public-portal/me")
    fun publicPortalUser(user: AuthorizedPublicPortalUser) = user

    /**
     * Answers a map built by toMap below, not the gRPC message itself.
     */
    @GetMapping("/users/{userId}")
    suspend fun user(@PathVariable userId: String) = userGrpcService.get(userId).toMap()

    @GetMapping("/users")
    suspend fun userByEmail(@RequestParam email: String) = userGrpcService.getByEmail(email).toMap()

    /**
     * Returns the plain value wrapped in the gRPC answer rather than the whole message.
     */
    @PutMapping("/users/{userId}")
    suspend fun modifyUser(@PathVariable userId: String, @RequestBody event: UserModificationEvent) =
        userGrpcService.modify(userId, event).value

    @DeleteMapping("/users/{userId}")
    suspend fun removeUser(@PathVariable userId: String) = userGrpcService.remove(userId).value

    /**
     * Returns only the result field of the validation answer.
     */
    @PostMapping("/users/{userId}/otp")
    suspend fun validateOtp(@PathVariable userId: String, @RequestParam otpToken: String) =
        authGrpcService.validateOtpToken(userId, otpToken).result

    /**
     * Keeps four fields, so the JSON body holds just these keys whatever else UserResponse
     * carries.
     */
    private fun UserResponse.toMap() = mapOf("id" to id, "name" to name, "email" to email, "status" to status)
}
