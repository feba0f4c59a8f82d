/*
 * Functor for AndThen with its input X fixed: map runs f after the wrapped function.
 */
package arrow.data.extensions

import arrow.Kind
import arrow.data.AndThen
import arrow.data.ForAndThen
import arrow.data.fix
import arrow.typeclasses.Functor

interface AndThenFunctor<X> : Functor<Kind<ForAndThen, X>> {
  override fun <A, B> Kind<Kind<ForAndThen, X>, A>.map(f: (A) -> B): AndThen<X, B> = fix().map(f)
}
