package arrow.data

import arrow.Kind
import arrow.core.Either

class ForEitherT private constructor()

/**
 * An Either inside F: F's values hold either a Left of L or a Right of A.
 */
data class EitherT<F, L, A>(val value: Kind<F, Either<L, A>>) : Kind<Kind<Kind<ForEitherT, F>, L>, A> {
  companion object
}

/**
 * The cast holds only for values built as EitherT; any other Kind throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun <F, L, A> Kind<Kind<Kind<ForEitherT, F>, L>, A>.fix(): EitherT<F, L, A> = this as EitherT<F, L, A>
