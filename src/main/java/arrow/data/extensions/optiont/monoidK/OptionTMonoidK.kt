/*
 * Builds an OptionTMonoidK whose MF() returns the supplied Monad of F; algebra creates one per
 * call and returns its Monoid.
 */
package arrow.data.extensions.optiont.monoidK

import arrow.Kind
import arrow.data.ForOptionT
import arrow.data.OptionT
import arrow.data.extensions.OptionTMonoidK
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid

@JvmName("algebra")
fun <F, A> algebra(MF: Monad<F>): Monoid<Kind<Kind<ForOptionT, F>, A>> = OptionT.monoidK(MF).algebra()

fun <F> OptionT.Companion.monoidK(MF: Monad<F>): OptionTMonoidK<F> = object : OptionTMonoidK<F> {
  override fun MF(): Monad<F> = MF
}
