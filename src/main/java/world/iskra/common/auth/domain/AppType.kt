/*
 * Distinguishes web clients from app clients; its name is embedded in access tokens.
 */
package world.iskra.common.auth.domain

enum class AppType {

    WEB,
    APP,

}
