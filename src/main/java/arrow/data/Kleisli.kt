package arrow.data

import arrow.Kind

class ForKleisli private constructor()

/**
 * A function from D to a value of F about A.
 */
class Kleisli<F, D, A>(val run: (D) -> Kind<F, A>) : Kind<Kind<Kind<ForKleisli, F>, D>, A> {
  companion object
}

/**
 * The cast holds only for values built as Kleisli; nothing is converted.
 */
@Suppress("UNCHECKED_CAST")
fun <F, D, A> Kind<Kind<Kind<ForKleisli, F>, D>, A>.fix(): Kleisli<F, D, A> = this as Kleisli<F, D, A>
