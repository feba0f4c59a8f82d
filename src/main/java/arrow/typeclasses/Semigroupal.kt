/*
 * product pairs two values of F; times is its infix alias.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple2

interface Semigroupal<F> {
  fun <A, B> Kind<F, A>.product(fb: Kind<F, B>): Kind<F, Tuple2<A, B>>

  infix fun <A, B> Kind<F, A>.times(fb: Kind<F, B>): Kind<F, Tuple2<A, B>> = product(fb)
}
