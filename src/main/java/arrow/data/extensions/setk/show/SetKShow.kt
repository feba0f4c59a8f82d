/*
 * Supplies a SetK show instance built entirely from SetKShow's defaults.
 */
package arrow.data.extensions.setk.show

import arrow.data.SetK
import arrow.data.extensions.SetKShow

fun <A> SetK.Companion.show(): SetKShow<A> =
  object : SetKShow<A> {}
