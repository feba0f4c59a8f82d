/*
 * Builds an OptionTSemigroupK over a given Monad of F; combineK and algebra each create one per
 * call and delegate to it.
 */
package arrow.data.extensions.optiont.semigroupK

import arrow.Kind
import arrow.data.ForOptionT
import arrow.data.OptionT
import arrow.data.extensions.OptionTSemigroupK
import arrow.typeclasses.Monad
import arrow.typeclasses.Semigroup

@JvmName("combineK")
fun <F, A> Kind<Kind<ForOptionT, F>, A>.combineK(MF: Monad<F>, other: Kind<Kind<ForOptionT, F>, A>): OptionT<F, A> =
  OptionT.semigroupK(MF).run {
    // Called with one argument, this reaches the instance's own combineK on the outer receiver,
    // not this two-argument extension.
    combineK(other)
  }

@JvmName("algebra")
fun <F, A> algebra(MF: Monad<F>): Semigroup<Kind<Kind<ForOptionT, F>, A>>  =
  OptionT.semigroupK(MF).algebra()

fun <F> OptionT.Companion.semigroupK(MF: Monad<F>): OptionTSemigroupK<F> = object: OptionTSemigroupK<F> {
  override fun MF(): Monad<F> = MF
}
