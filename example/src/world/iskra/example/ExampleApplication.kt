// Example host: a Spring Boot WebFlux service that scans world.iskra and uses the library as a
// service would. It is no part of the library jar.
package world.iskra.example

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication

/**
 * Scanning world.iskra picks up the library's beans as well as this host's.
 */
@SpringBootApplication(scanBasePackages = ["world.iskra"])
class ExampleApplication

fun main(args: Array<String>) {
    runApplication<ExampleApplication>(*args)
}
