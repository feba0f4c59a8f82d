/*
 * Hashes an A; SequenceKHash and SetKHash combine element hashes with it.
 */
package arrow.typeclasses

interface Hash<A> {
  fun A.hash(): Int
}
