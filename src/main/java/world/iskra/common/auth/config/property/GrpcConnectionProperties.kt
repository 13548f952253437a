/*
 * Binds the authgrpc settings into three mutable host-and-port entries, one for each gRPC server:
 * authorize, auth and console.
 */
package world.iskra.common.auth.config.property

import org.springframework.boot.context.properties.ConfigurationProperties
import org.springframework.boot.context.properties.ConstructorBinding

/**
 * Properties to configure the connection to grpc server.
 */
@ConstructorBinding
@ConfigurationProperties(prefix = "authgrpc")
class GrpcConnectionProperties {

    var authorize = GrpcServer()
    var auth = GrpcServer()
    var console = GrpcServer()

    class GrpcServer {
        // Reading host before binding has set it throws UninitializedPropertyAccessException; port
        // instead falls back to 0.
        lateinit var host: String
        var port: Int = 0
    }
}
