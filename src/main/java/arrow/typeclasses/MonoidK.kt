/*
 * A SemigroupK with an empty for every A; algebra builds a Monoid for one A from empty and
 * combineK.
 */
package arrow.typeclasses

import arrow.Kind

interface MonoidK<F> : SemigroupK<F> {
  fun <A> empty(): Kind<F, A>

  override fun <A> algebra(): Monoid<Kind<F, A>> = object : Monoid<Kind<F, A>> {
    override fun empty(): Kind<F, A> = this@MonoidK.empty()

    override fun Kind<F, A>.combine(b: Kind<F, A>): Kind<F, A> = combineK(b)
  }
}
