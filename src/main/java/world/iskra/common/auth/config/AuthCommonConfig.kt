/*
 * Wires the shared authentication layer of a reactive Spring service. Three plaintext gRPC
 * channels are built from the bound connection settings. Each coroutine stub is bound to one of
 * them, with the auth and user stubs sharing the auth channel. A Redis template with string keys
 * and JSON values is exposed alongside them. When WebFlux configures argument handling, five
 * authentication resolvers are fetched from the context and registered in a fixed order, so
 * controller parameters of their types are filled in per request.
 */
package world.iskra.common.auth.config

import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.context.ApplicationContext
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.data.redis.connection.ReactiveRedisConnectionFactory
import org.springframework.data.redis.core.ReactiveRedisOperations
import org.springframework.data.redis.core.ReactiveRedisTemplate
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer
import org.springframework.data.redis.serializer.RedisSerializationContext
import org.springframework.data.redis.serializer.StringRedisSerializer
import org.springframework.web.reactive.config.WebFluxConfigurer
import org.springframework.web.reactive.result.method.annotation.ArgumentResolverConfigurer
import world.iskra.auth.grpc.AuthServiceGrpcKt
import world.iskra.auth.grpc.UserServiceGrpcKt
import world.iskra.authorize.grpc.AuthorizeServiceGrpcKt
import world.iskra.common.auth.config.property.AdminAuthProperties
import world.iskra.common.auth.config.property.AppAuthProperties
import world.iskra.common.auth.config.property.ConsoleAuthProperties
import world.iskra.common.auth.config.property.GrpcConnectionProperties
import world.iskra.common.auth.config.property.PortalAuthProperties
import world.iskra.common.auth.config.property.PublicPortalAuthProperties
import world.iskra.common.auth.resolver.AdminAuthenticationArgumentResolver
import world.iskra.common.auth.resolver.AppAuthenticationArgumentResolver
import world.iskra.common.auth.resolver.ConsoleAuthenticationArgumentResolver
import world.iskra.common.auth.resolver.PortalAuthenticationArgumentResolver
import world.iskra.common.auth.resolver.PublicPortalAuthenticationArgumentResolver
import world.iskra.console.grpc.AppServiceGrpcKt

/**
 * Registers every property class as a bean so they can be injected; without this their auth.app,
 * auth.platform, auth.console, auth.admin, auth.public-portal and authgrpc values would not be
 * bound. Also builds the gRPC stubs and the Redis operations the services inject, and hands the
 * five resolvers to WebFlux.
 */
@EnableConfigurationProperties(
    AppAuthProperties::class,
    PortalAuthProperties::class,
    ConsoleAuthProperties::class,
    AdminAuthProperties::class,
    PublicPortalAuthProperties::class,
    GrpcConnectionProperties::class,
)
/**
 * The context is kept only so the resolvers can be fetched later, when WebFlux calls
 * configureArgumentResolvers, rather than at construction time.
 */
@Configuration
class AuthCommonConfig(private val applicationContext: ApplicationContext) : WebFluxConfigurer {

    // The resolvers are looked up here, not injected, since they need the stubs built below.
    override fun configureArgumentResolvers(configurer: ArgumentResolverConfigurer) {
        // Resolvers are registered in this list's order. getBean by class throws if a type has no
        // bean, or if it has more than one, so each resolver must exist exactly once.
        listOf(
            PortalAuthenticationArgumentResolver::class.java,
            AppAuthenticationArgumentResolver::class.java,
            ConsoleAuthenticationArgumentResolver::class.java,
            AdminAuthenticationArgumentResolver::class.java,
            PublicPortalAuthenticationArgumentResolver::class.java,
        ).forEach { configurer.addCustomResolver(applicationContext.getBean(it)) }
    }

    /**
     * Three beans share the ManagedChannel type, so each stub method below picks its channel by a
     * parameter name matching one of these method names. Renaming either side breaks that match
     * and leaves the channel ambiguous.
     */
    @Bean
    fun authChannel(properties: GrpcConnectionProperties): ManagedChannel = channel(properties.auth)

    @Bean
    fun authorizeChannel(properties: GrpcConnectionProperties): ManagedChannel = channel(properties.authorize)

    @Bean
    fun consoleChannel(properties: GrpcConnectionProperties): ManagedChannel = channel(properties.console)

    /**
     * The auth and user stubs both use the auth channel, so they reach the same server and share
     * its connection.
     */
    @Bean
    fun authServiceCoroutineStub(authChannel: ManagedChannel) = AuthServiceGrpcKt.AuthServiceCoroutineStub(authChannel)

    @Bean
    fun userServiceCoroutineStub(authChannel: ManagedChannel) = UserServiceGrpcKt.UserServiceCoroutineStub(authChannel)

    @Bean
    fun authorizeServiceCoroutineStub(authorizeChannel: ManagedChannel) =
        AuthorizeServiceGrpcKt.AuthorizeServiceCoroutineStub(authorizeChannel)

    /**
     * The app stub talks to the console server, not the auth server, through the channel built
     * from the console settings.
     */
    @Bean
    fun appServiceCoroutineStub(consoleChannel: ManagedChannel) = AppServiceGrpcKt.AppServiceCoroutineStub(consoleChannel)

    // Keys and hash keys are plain strings; values are JSON, so numbers and strings read back as such.
    @Bean
    fun reactiveRedisOperations(factory: ReactiveRedisConnectionFactory): ReactiveRedisOperations<String, Any> =
        ReactiveRedisTemplate(
            factory,
            RedisSerializationContext.newSerializationContext<String, Any>(GenericJackson2JsonRedisSerializer())
                .key(StringRedisSerializer.UTF_8)
                .hashKey(StringRedisSerializer.UTF_8)
                .build(),
        )

    /**
     * Each call builds a new channel from host and port, for example host auth and port 9090
     * giving auth:9090. usePlaintext turns off TLS for that connection.
     */
    private fun channel(server: GrpcConnectionProperties.GrpcServer): ManagedChannel =
        ManagedChannelBuilder.forAddress(server.host, server.port).usePlaintext().build()
}
