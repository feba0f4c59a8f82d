package arrow.data

import arrow.Kind
import arrow.core.Tuple2

class ForStateT private constructor()

/**
 * From a state S, a value of F about the next state and a result A.
 */
class StateT<F, S, A>(val run: (S) -> Kind<F, Tuple2<S, A>>) : Kind<Kind<Kind<ForStateT, F>, S>, A> {
  companion object
}

/**
 * The cast holds only for values built as StateT; it converts nothing.
 */
@Suppress("UNCHECKED_CAST")
fun <F, S, A> Kind<Kind<Kind<ForStateT, F>, S>, A>.fix(): StateT<F, S, A> = this as StateT<F, S, A>
