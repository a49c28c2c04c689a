/*
 * Holds a name and a list of items and renders both through DataBuilder, so that interpolating the
 * object into a script string inserts that rendered text.
 */
package app.webbridge

import app.data.DataBuilder
import json.ArrayNode
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6ffu6cfu6e2

data class BridgePayload(
  val name: String,
  val items: List<Any>
) {
  override fun toString(): String =
    DataBuilder().apply {
      put(name, _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ۅۋۻ_ێ۴ۑۘۉ`(7181))
      // The array node gets one element per entry of items, so its length always matches the
      // list's size.
      put(ArrayNode(items.map { u6ffu6cfu6e2.`ۆۀۓ`(7184) }), _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`ۅۋۻ_ێ۴ۑۘۉ`(7182))
    }.toString()

}
