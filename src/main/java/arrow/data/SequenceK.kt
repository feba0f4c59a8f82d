/*
 * Wraps a Sequence as Kind<ForSequenceK, A> and forwards every Sequence call to it; fix casts a
 * Kind back.
 */
package arrow.data

import arrow.Kind

class ForSequenceK private constructor()

class SequenceK<out A>(val sequence: Sequence<A>) : Kind<ForSequenceK, A>, Sequence<A> by sequence {
  companion object
}

@Suppress("UNCHECKED_CAST")
fun <A> Kind<ForSequenceK, A>.fix(): SequenceK<A> = this as SequenceK<A>
