package arrow.data

import arrow.Kind

class ForAndThen private constructor()

/**
 * A function from A to B, run with [invoke]; [map] runs another function after it.
 */
class AndThen<A, B>(private val f: (A) -> B) : Kind<Kind<ForAndThen, A>, B> {
  operator fun invoke(a: A): B = f(a)

  /**
   * Nothing runs when map is called; on each call g runs after f.
   */
  fun <C> map(g: (B) -> C): AndThen<A, C> = AndThen { a: A -> g(f(a)) }

  companion object
}

/**
 * The cast holds only for values built as AndThen; it converts nothing.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> Kind<Kind<ForAndThen, A>, B>.fix(): AndThen<A, B> = this as AndThen<A, B>
