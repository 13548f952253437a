/*
 * Holds the "roles" and "policy" string keys as shared compile-time constants.
 */
package world.iskra.common.auth.const_

const val AUTHORIZATION_KEY_ROLES = "roles"
const val AUTHORIZATION_KEY_POLICY = "policy"
