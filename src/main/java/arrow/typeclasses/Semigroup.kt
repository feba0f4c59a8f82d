/*
 * combine joins two A values; plus forwards to it, and maybeCombine skips a null b.
 */
package arrow.typeclasses

interface Semigroup<A> {
  fun A.combine(b: A): A

  operator fun A.plus(b: A): A = combine(b)

  fun A.maybeCombine(b: A?): A = if (b == null) this else combine(b)
}
