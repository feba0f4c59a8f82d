/*
 * Functor and Contravariant for EitherT with F and L fixed, each using F's own instance from FF or
 * CF and acting on Right values only.
 */
package arrow.data.extensions

import arrow.Kind
import arrow.core.Either
import arrow.data.EitherT
import arrow.data.ForEitherT
import arrow.data.fix
import arrow.typeclasses.Contravariant
import arrow.typeclasses.Functor

interface EitherTFunctor<F, L> : Functor<Kind<Kind<ForEitherT, F>, L>> {
  fun FF(): Functor<F>

  override fun <A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.map(f: (A) -> B): EitherT<F, L, B> =
    EitherT(FF().run { fix().value.map { it.map(f) } })
}

interface EitherTContravariant<F, L> : Contravariant<Kind<Kind<ForEitherT, F>, L>> {
  fun CF(): Contravariant<F>

  /**
   * A Right's B goes through f to become an A, and a Left passes as it is, before F's original
   * consumer sees the Either.
   */
  override fun <A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.contramap(f: (B) -> A): EitherT<F, L, B> =
    EitherT(CF().run { fix().value.contramap { e: Either<L, B> -> e.map(f) } })
}
