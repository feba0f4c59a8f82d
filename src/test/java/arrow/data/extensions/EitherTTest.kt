/*
 * Checks EitherT's Functor extensions over SequenceK, with values compared through list(), and its
 * Contravariant extensions over a Predicate checked with test. imap and lift exist in both
 * packages, so they are imported under the aliases fimap, flift, cimap and clift.
 */
package arrow.data.extensions

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import arrow.core.Tuple2
import arrow.data.EitherT
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.data.extensions.eithert.contravariant.contramap
import arrow.data.extensions.eithert.contravariant.narrow
import arrow.data.extensions.eithert.functor.`as`
import arrow.data.extensions.eithert.functor.fproduct
import arrow.data.extensions.eithert.functor.map
import arrow.data.extensions.eithert.functor.tupleLeft
import arrow.data.extensions.eithert.functor.tupleRight
import arrow.data.extensions.eithert.functor.unit
import arrow.data.extensions.eithert.functor.widen
import arrow.data.extensions.sequencek.fx.monad
import arrow.data.fix
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import arrow.data.extensions.eithert.contravariant.imap as cimap
import arrow.data.extensions.eithert.contravariant.lift as clift
import arrow.data.extensions.eithert.functor.imap as fimap
import arrow.data.extensions.eithert.functor.lift as flift

class EitherTTest {
  /**
   * SequenceKFx ignores its F, so monad<Any>() is SequenceK's Monad, passed wherever the Functor
   * for F is needed.
   */
  private val FF = monad<Any>()
  /**
   * One Right and one Left, so each check shows a mapped Right beside an untouched Left.
   */
  private val et = EitherT<ForSequenceK, String, Int>(SequenceK(sequenceOf(Right(1), Left("e"))))

  @Test
  fun `functor maps the Right values and passes a Left unchanged`() {
    assertEquals(listOf(Right(2), Left("e")), et.map(FF) { it + 1 }.value.list())
    assertEquals(listOf(Right("1"), Left("e")), et.fimap(FF, { it.toString() }, { it.toInt() }).value.list())
    // flift's type arguments are F, L, A and B; fix() turns the lifted Kind back into an EitherT.
    assertEquals(listOf(Right(-1), Left("e")), flift<ForSequenceK, String, Int, Int>(FF) { -it }(et).fix().value.list())
    assertEquals(listOf(Right(Unit), Left("e")), et.unit(FF).value.list())
    assertEquals(listOf(Right(Tuple2(1, 2)), Left("e")), et.fproduct(FF) { it * 2 }.value.list())
    assertEquals(listOf(Right("b"), Left("e")), et.`as`(FF, "b").value.list())
    assertEquals(listOf(Right(Tuple2("b", 1)), Left("e")), et.tupleLeft(FF, "b").value.list())
    assertEquals(listOf(Right(Tuple2(1, "b")), Left("e")), et.tupleRight(FF, "b").value.list())
    assertEquals(et.value.list(), et.widen<ForSequenceK, String, Number, Int>(FF).value.list())
  }

  @Test
  fun `contravariant hands the Either of the new input to F`() {
    val positive = EitherT<ForPredicate, String, Int>(Predicate { e: Either<String, Int> -> e is Right && e.b > 0 })
    // Right("ab") becomes Right(2), and 2 > 0 holds. Right("") becomes Right(0) and fails.
    // Left("ab") passes unchanged and fails positive's Right check.
    val byLength = positive.contramap(PredicateDivide) { s: String -> s.length }
    assertTrue(byLength.value.test(Right("ab")))
    assertFalse(byLength.value.test(Right("")))
    assertFalse(byLength.value.test(Left("ab")))
    val lifted = clift<ForPredicate, String, String, Int>(PredicateDivide) { it.length }(positive).fix()
    assertTrue(lifted.value.test(Right("a")))
    // Contravariant imap uses only g: "0".toInt() is 0, which is not positive, so the test is
    // false.
    assertFalse(positive.cimap(PredicateDivide, { it.toString() }, { s: String -> s.toInt() }).value.test(Right("0")))
    assertTrue(positive.narrow<ForPredicate, String, Int, Int>(PredicateDivide).value.test(Right(1)))
  }
}
