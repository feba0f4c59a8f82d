/*
 * Wraps a Set as Kind<ForSetK, A> and forwards Set calls to it; fix casts back.
 */
package arrow.data

import arrow.Kind

class ForSetK private constructor()

data class SetK<out A>(val set: Set<A>) : Kind<ForSetK, A>, Set<A> by set {
  companion object
}

@Suppress("UNCHECKED_CAST")
fun <A> Kind<ForSetK, A>.fix(): SetK<A> = this as SetK<A>
