/*
 * Set instances for SetK: combining takes the union, product builds the Cartesian product, hash
 * sums element hashes and show prints the elements.
 */
package arrow.data.extensions

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.ForSetK
import arrow.data.SetK
import arrow.data.fix
import arrow.typeclasses.Hash
import arrow.typeclasses.Monoid
import arrow.typeclasses.MonoidK
import arrow.typeclasses.Semigroup
import arrow.typeclasses.SemigroupK
import arrow.typeclasses.Semigroupal
import arrow.typeclasses.Show

interface SetKSemigroup<A> : Semigroup<SetK<A>> {
  /**
   * Union, so duplicates collapse: {1, 2} + {2, 3} gives {1, 2, 3}.
   */
  override fun SetK<A>.combine(b: SetK<A>): SetK<A> = SetK(set + b.set)
}

interface SetKMonoid<A> : Monoid<SetK<A>>, SetKSemigroup<A> {
  override fun empty(): SetK<A> = SetK(emptySet())
}

interface SetKSemigroupK : SemigroupK<ForSetK> {
  override fun <A> Kind<ForSetK, A>.combineK(y: Kind<ForSetK, A>): SetK<A> = SetK(fix().set + y.fix().set)
}

interface SetKMonoidK : MonoidK<ForSetK>, SetKSemigroupK {
  override fun <A> empty(): SetK<A> = SetK(emptySet())
}

interface SetKSemigroupal : Semigroupal<ForSetK> {
  /**
   * Every a is paired with every b, so sizes multiply. {1, 2} times {"a"} gives {(1, "a"), (2,
   * "a")}, and an empty side gives an empty set.
   */
  override fun <A, B> Kind<ForSetK, A>.product(fb: Kind<ForSetK, B>): SetK<Tuple2<A, B>> =
    SetK(fix().set.flatMap { a -> fb.fix().set.map { b -> Tuple2(a, b) } }.toSet())
}

/**
 * Sums the elements' hashes, so the order a set was built in does not count.
 */
interface SetKHash<A> : Hash<SetK<A>> {
  fun HA(): Hash<A>

  /**
   * An empty set hashes to 0, and sums past Int's range wrap around.
   */
  override fun SetK<A>.hash(): Int = HA().run { sumOf { it.hash() } }
}

interface SetKShow<A> : Show<SetK<A>> {
  /**
   * Prints the elements with their own toString, not with a Show for A, separated by commas.
   */
  override fun SetK<A>.show(): String = set.joinToString(prefix = "SetK(", postfix = ")")
}
