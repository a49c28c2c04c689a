/*
 * Pairs a SocialViewTarget with optional DataBuilder arguments and renders both as one
 * DataBuilder's text, which BridgeWebView splices into its openView and openSocialActionSheet
 * scripts.
 */
package app.webbridge

import app.data.DataBuilder
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

data class SocialViewArgs(
  val target: SocialViewTarget,
  val args: DataBuilder?,
) {
  override fun toString(): String =
    DataBuilder().apply {
      put(target.id, u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`_۱ۉ۹ۋۉۧے`(2077))
      // args may be null, as in openFriendsList.
      put(args, _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_۱ۉ۹ۋۉۧے`(5824))
    }.toString()
}
