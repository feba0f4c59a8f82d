/*
 * Wraps a caller-supplied element Hash in a SequenceKHash instance.
 */
package arrow.data.extensions.sequencek.hash

import arrow.data.SequenceK
import arrow.data.extensions.SequenceKHash
import arrow.typeclasses.Hash

fun <A> SequenceK.Companion.hash(HA: Hash<A>): SequenceKHash<A> =
  object : SequenceKHash<A> {
    // Returns the captured element hash.
    override fun HA(): Hash<A> = HA
  }
