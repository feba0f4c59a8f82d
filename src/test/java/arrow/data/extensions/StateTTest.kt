/*
 * Checks the contravariant and divide instances of StateT over a predicate type. Each StateT made
 * by expects maps a state to a Predicate on (state, value) pairs. Running one at a state and
 * testing a pair therefore shows both whether that state was passed through unchanged and which
 * input value reached it. Every call hands in the predicate Divide together with a Monad whose
 * methods throw.
 */
package arrow.data.extensions

import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.data.StateT
import arrow.data.extensions.statet.contravariant.contramap
import arrow.data.extensions.statet.contravariant.imap
import arrow.data.extensions.statet.contravariant.lift
import arrow.data.extensions.statet.contravariant.narrow
import arrow.data.extensions.statet.divide.divide
import arrow.data.extensions.statet.divide.product
import arrow.data.extensions.statet.divide.product1
import arrow.data.fix
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class StateTTest {
  private val DF = PredicateDivide
  /**
   * Any call into this monad throws, so a passing test shows that these instances never use it.
   */
  private val MF = UnusedPredicateMonad

  /** At state s, F's value takes only the pair (s, expected). */
  private fun <A> expects(expected: A) =
    StateT<ForPredicate, Int, A> { s -> Predicate { t: Tuple2<Int, A> -> t == Tuple2(s, expected) } }

  @Test
  fun `contravariant keeps the state and applies f to the input`() {
    val three = expects(3)
    // contramap turns a String into its length before three sees it: "abc" gives 3 and passes,
    // while "ab" gives 2 and fails.
    val byLength = three.contramap(DF, MF) { s: String -> s.length }
    assertTrue(byLength.run(7).test(Tuple2(7, "abc")))
    // The state in the pair must equal the state given to run, so 8 fails at state 7.
    assertFalse(byLength.run(7).test(Tuple2(8, "abc")))
    assertFalse(byLength.run(7).test(Tuple2(7, "ab")))
    assertTrue(lift<ForPredicate, Int, String, Int>(DF, MF) { it.length }(three).fix().run(0).test(Tuple2(0, "abc")))
    assertTrue(three.imap(DF, MF, { it.toString() }, { s: String -> s.toInt() }).run(0).test(Tuple2(0, "3")))
    assertTrue(three.narrow<ForPredicate, Int, Int, Int>(DF, MF).run(0).test(Tuple2(0, 3)))
  }

  @Test
  fun `divide hands each part of Z to its own StateT in order, with the same state`() {
    // f splits the Pair so that 1 goes to expects(1) and "a" to expects("a"), and both receive the
    // same state 5.
    val two = divide(DF, MF, expects(1), expects("a")) { z: Pair<Int, String> -> Tuple2(z.first, z.second) }
    assertTrue(two.run(5).test(Tuple2(5, 1 to "a")))
    assertFalse(two.run(5).test(Tuple2(6, 1 to "a")))
    assertFalse(two.run(5).test(Tuple2(5, 2 to "a")))
    val s = (0..9).map { expects(it) }
    val ten = divide(DF, MF, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9]) { z: List<Int> ->
      Tuple10(z[0], z[1], z[2], z[3], z[4], z[5], z[6], z[7], z[8], z[9])
    }
    assertTrue(ten.run(5).test(Tuple2(5, (0..9).toList())))
    // Reversing puts 9 where s[0] expects 0, so each part must reach its own StateT in order.
    assertFalse(ten.run(5).test(Tuple2(5, (0..9).toList().reversed())))
  }

  @Test
  fun `product then product1 gives a Tuple3`() {
    // product pairs the first two StateTs and product1 adds a third, so the input becomes a
    // Tuple3.
    val three = expects(1).product(DF, MF, expects("a")).product1(DF, MF, expects(true))
    assertTrue(three.run(0).test(Tuple2(0, Tuple3(1, "a", true))))
    assertFalse(three.run(0).test(Tuple2(0, Tuple3(1, "b", true))))
  }
}
