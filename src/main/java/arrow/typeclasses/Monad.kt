/*
 * Provides just and flatMap; map is derived as flatMap followed by just.
 */
package arrow.typeclasses

import arrow.Kind

interface Monad<F> : Functor<F> {
  fun <A> just(a: A): Kind<F, A>

  fun <A, B> Kind<F, A>.flatMap(f: (A) -> Kind<F, B>): Kind<F, B>

  override fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B> = flatMap { just(f(it)) }
}
