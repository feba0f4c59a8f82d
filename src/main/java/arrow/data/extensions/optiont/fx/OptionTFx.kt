/*
 * Wraps a given Monad of F in an anonymous OptionTFx; the top-level fx and monad functions build
 * that wrapper per call and delegate to it.
 */
package arrow.data.extensions.optiont.fx

import arrow.Kind
import arrow.data.ForOptionT
import arrow.data.OptionT
import arrow.data.extensions.OptionTFx
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadContinuation

@JvmName("fx")
fun <F, A> fx(M: Monad<F>,
           c: suspend MonadContinuation<Kind<ForOptionT, F>, *>.() -> A): OptionT<F, A> =
  OptionT.fx(M).fx(c) as OptionT<F, A>

@JvmName("monad")
fun <F> monad(M: Monad<F>): Monad<Kind<ForOptionT, F>> =
  OptionT.fx(M).monad()

fun <F> OptionT.Companion.fx(M: Monad<F>): OptionTFx<F> =
  object : OptionTFx<F> {
    override fun M(): Monad<F> = M
  }
