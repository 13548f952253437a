/*
 * Pairs an access-token secret with a refresh-token secret as one value.
 */
package world.iskra.common.auth.provider

data class TokenSecret(
  val accessTokenSecret: String,
  val refreshTokenSecret: String
)
