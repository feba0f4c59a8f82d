package arrow.data

import arrow.Kind
import arrow.core.Option

class ForOptionT private constructor()

/**
 * An Option inside F: F's values hold Some A or None.
 */
data class OptionT<F, A>(val value: Kind<F, Option<A>>) : Kind<Kind<ForOptionT, F>, A> {
  /**
   * Left empty so that builders can be declared as extensions on it.
   */
  companion object
}

@Suppress("UNCHECKED_CAST")
fun <F, A> Kind<Kind<ForOptionT, F>, A>.fix(): OptionT<F, A> = this as OptionT<F, A>
