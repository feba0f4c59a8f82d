/*
 * Semigroup, Monoid, MonoidK, Hash and an fx Monad for SequenceK. Combining concatenates and
 * flatMap keeps element order, both through Kotlin's lazy Sequence operations.
 */
package arrow.data.extensions

import arrow.Kind
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.data.fix
import arrow.typeclasses.Fx
import arrow.typeclasses.Hash
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid
import arrow.typeclasses.MonoidK
import arrow.typeclasses.Semigroup

interface SequenceKSemigroup<A> : Semigroup<SequenceK<A>> {
  /**
   * Concatenation is lazy: neither side is iterated until the result is, and [1, 2] + [3] iterates
   * as [1, 2, 3].
   */
  override fun SequenceK<A>.combine(b: SequenceK<A>): SequenceK<A> = SequenceK(sequence + b.sequence)
}

interface SequenceKMonoid<A> : Monoid<SequenceK<A>>, SequenceKSemigroup<A> {
  override fun empty(): SequenceK<A> = SequenceK(emptySequence())
}

interface SequenceKMonoidK : MonoidK<ForSequenceK> {
  override fun <A> Kind<ForSequenceK, A>.combineK(y: Kind<ForSequenceK, A>): SequenceK<A> =
    SequenceK(fix().sequence + y.fix().sequence)

  override fun <A> empty(): SequenceK<A> = SequenceK(emptySequence())
}

/**
 * Folds the elements' hashes in order, so another order gives another hash.
 */
interface SequenceKHash<A> : Hash<SequenceK<A>> {
  fun HA(): Hash<A>

  /**
   * Element hashes 2 and 3 give 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026. An empty sequence hashes
   * to 1, and large results wrap around Int.
   */
  override fun SequenceK<A>.hash(): Int = HA().run { fold(1) { acc, a -> 31 * acc + a.hash() } }
}

/**
 * F is not used: the comprehensions run over SequenceK alone.
 */
interface SequenceKFx<F> : Fx<ForSequenceK> {
  override fun monad(): Monad<ForSequenceK> = object : Monad<ForSequenceK> {
    override fun <A> just(a: A): SequenceK<A> = SequenceK(sequenceOf(a))

    // All of f's results for the first element come before those for the second: [1, 2] with {
    // [it, it * 10] } gives [1, 10, 2, 20].
    override fun <A, B> Kind<ForSequenceK, A>.flatMap(f: (A) -> Kind<ForSequenceK, B>): SequenceK<B> =
      SequenceK(fix().sequence.flatMap { f(it).fix().sequence })
  }
}
