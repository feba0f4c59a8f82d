/*
 * Checks both Contravariant forms for Kleisli. The conested one changes the input type and needs
 * conest and counnest around each call. The other instance contramaps the Predicate that each run
 * returns, using PredicateDivide.
 */
package arrow.data.extensions

import arrow.data.ForSequenceK
import arrow.data.Kleisli
import arrow.data.SequenceK
import arrow.data.extensions.kleisli.contravariant.contramap
import arrow.data.extensions.kleisli.contravariant.imap
import arrow.data.extensions.kleisli.contravariant.lift
import arrow.data.extensions.kleisli.contravariant.narrow
import arrow.data.fix
import arrow.typeclasses.conest
import arrow.typeclasses.counnest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class KleisliTest {
  @Test
  fun `conested contravariant runs f on the input and counnest takes the new input`() {
    val length = Kleisli<ForSequenceK, String, Int> { s -> SequenceK(sequenceOf(s.length)) }.conest()
    // run(3) sends 3 through f to "xxx", whose length gives [3]; counnest().fix() turns the
    // conested Kind back into a Kleisli so that run can be called.
    assertEquals(listOf(3), length.contramap { n: Int -> "x".repeat(n) }.counnest().fix().run(3).list())
    // lift's type arguments are F, D, A and B; lift(f)(length) contramaps length.
    val lifted = lift<ForSequenceK, Int, Int, String> { n: Int -> "x".repeat(n) }(length)
    assertEquals(listOf(2), lifted.counnest().fix().run(2).list())
    // Only g runs: 2 becomes "yy", which has length 2.
    assertEquals(listOf(2), length.imap({ it.length }, { n: Int -> "y".repeat(n) }).counnest().fix().run(2).list())
    assertEquals(listOf(1), length.narrow<ForSequenceK, Int, String, String>().counnest().fix().run("a").list())
  }

  @Test
  fun `contravariant instance contramaps what the function returns`() {
    val sameLength = Kleisli<ForPredicate, String, Int> { s -> Predicate { n: Int -> n == s.length } }
    // run("ab") yields a check for n == 2, contramapped by length: "xy" has length 2 and passes,
    // while "x" has length 1 and fails.
    assertTrue(sameLength.contramap(PredicateDivide) { b: String -> b.length }.run("ab").test("xy"))
    assertFalse(sameLength.contramap(PredicateDivide) { b: String -> b.length }.run("ab").test("x"))
    assertTrue(lift<ForPredicate, String, String, Int>(PredicateDivide) { it.length }(sameLength).fix().run("ab").test("xy"))
    // Only g runs: "2".toInt() is 2, equal to the length of "ab".
    assertTrue(sameLength.imap(PredicateDivide, { it.toString() }, { b: String -> b.toInt() }).run("ab").test("2"))
    assertTrue(sameLength.narrow<ForPredicate, String, Int, Int>(PredicateDivide).run("a").test(1))
  }
}
