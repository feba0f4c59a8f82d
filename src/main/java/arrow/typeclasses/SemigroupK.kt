/*
 * combineK works for any A; algebra fixes one A and exposes combineK as combine.
 */
package arrow.typeclasses

import arrow.Kind

interface SemigroupK<F> {
  fun <A> Kind<F, A>.combineK(y: Kind<F, A>): Kind<F, A>

  fun <A> algebra(): Semigroup<Kind<F, A>> = object : Semigroup<Kind<F, A>> {
    override fun Kind<F, A>.combine(b: Kind<F, A>): Kind<F, A> = combineK(b)
  }
}
