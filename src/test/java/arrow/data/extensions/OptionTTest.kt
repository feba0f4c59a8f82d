/*
 * Checks OptionT's extensions over SequenceK, with values compared through list(), and its
 * Contravariant extensions over a Predicate. The instance comes as the first argument, either M or
 * PredicateDivide. Names shared between packages are imported under aliases such as fimap, cimap
 * and monoidAlgebra.
 */
package arrow.data.extensions

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Tuple2
import arrow.data.ForSequenceK
import arrow.data.OptionT
import arrow.data.SequenceK
import arrow.data.extensions.optiont.contravariant.contramap
import arrow.data.extensions.optiont.contravariant.narrow
import arrow.data.extensions.optiont.functor.`as`
import arrow.data.extensions.optiont.functor.fproduct
import arrow.data.extensions.optiont.functor.map
import arrow.data.extensions.optiont.functor.tupleLeft
import arrow.data.extensions.optiont.functor.tupleRight
import arrow.data.extensions.optiont.functor.unit
import arrow.data.extensions.optiont.functor.widen
import arrow.data.extensions.optiont.fx.fx
import arrow.data.extensions.optiont.semigroupK.combineK
import arrow.data.extensions.sequencek.fx.monad
import arrow.data.fix
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import arrow.data.extensions.optiont.contravariant.imap as cimap
import arrow.data.extensions.optiont.contravariant.lift as clift
import arrow.data.extensions.optiont.functor.imap as fimap
import arrow.data.extensions.optiont.functor.lift as flift
import arrow.data.extensions.optiont.monoidK.algebra as monoidAlgebra
import arrow.data.extensions.optiont.semigroupK.algebra as semigroupAlgebra
import arrow.data.extensions.optiont.fx.monad as optionTMonad

class OptionTTest {
  /**
   * SequenceK's Monad; SequenceKFx ignores its F, hence Any.
   */
  private val M = monad<Any>()

  /**
   * Builds an OptionT over SequenceK whose values are the given Options, in order.
   */
  private fun <A> optionT(vararg values: Option<A>) = OptionT<ForSequenceK, A>(SequenceK(values.asSequence()))

  private val oneAndNone = optionT(Some(1), None)

  @Test
  fun `functor maps each Some and keeps None`() {
    assertEquals(listOf(Some(10), None), oneAndNone.map(M) { it * 10 }.value.list())
    assertEquals(listOf(Some("1"), None), oneAndNone.fimap(M, { it.toString() }, { it.toInt() }).value.list())
    assertEquals(listOf(Some(2), None), flift<ForSequenceK, Int, Int>(M) { it + 1 }(oneAndNone).fix().value.list())
    assertEquals(listOf(Some(Unit), None), oneAndNone.unit(M).value.list())
    assertEquals(listOf(Some(Tuple2(1, 10)), None), oneAndNone.fproduct(M) { it * 10 }.value.list())
    assertEquals(listOf(Some("b"), None), oneAndNone.`as`(M, "b").value.list())
    assertEquals(listOf(Some(Tuple2("b", 1)), None), oneAndNone.tupleLeft(M, "b").value.list())
    assertEquals(listOf(Some(Tuple2(1, "b")), None), oneAndNone.tupleRight(M, "b").value.list())
    assertEquals(oneAndNone.value.list(), oneAndNone.widen<ForSequenceK, Number, Int>(M).value.list())
  }

  @Test
  fun `contravariant hands the Option of the new input to F`() {
    val isSome = OptionT<ForPredicate, Int>(Predicate { o: Option<Int> -> o is Some && o.t > 0 })
    // Some("a") becomes Some(1), which is positive. Some("") becomes Some(0) and fails. None stays
    // None and fails isSome's Some check.
    val byLength = isSome.contramap(PredicateDivide) { s: String -> s.length }
    assertTrue(byLength.value.test(Some("a")))
    assertFalse(byLength.value.test(Some("")))
    assertFalse(byLength.value.test(None))
    assertTrue(clift<ForPredicate, String, Int>(PredicateDivide) { it.length }(isSome).fix().value.test(Some("a")))
    // Only g runs: "0".toInt() is 0, which is not above 0.
    assertFalse(isSome.cimap(PredicateDivide, { it.toString() }, { s: String -> s.toInt() }).value.test(Some("0")))
    assertTrue(isSome.narrow<ForPredicate, Int, Int>(PredicateDivide).value.test(Some(1)))
  }

  @Test
  fun `combineK keeps the first Some and takes the other's value where the first holds None`() {
    // Some(1) stays, and the None takes all of the other's [Some(5), None], so three values come
    // out.
    assertEquals(listOf(Some(1), Some(5), None), oneAndNone.combineK(M, optionT(Some(5), None)).value.list())
    val semigroup = semigroupAlgebra<ForSequenceK, Int>(M)
    // algebra exposes combineK as combine: Some(1) stays and the None becomes Some(7).
    assertEquals(listOf(Some(1), Some(7)), semigroup.run { oneAndNone.combine(optionT(Some(7))) }.fix().value.list())
  }

  @Test
  fun `monoidK's empty is None and gives way to the other value`() {
    val monoid = monoidAlgebra<ForSequenceK, Int>(M)
    assertEquals(listOf(None), monoid.empty().fix().value.list())
    // combineAll folds from empty. empty with empty gives [None], and then that None takes
    // oneAndNone's values, leaving [Some(1), None].
    assertEquals(listOf(Some(1), None), monoid.combineAll(listOf(monoid.empty(), oneAndNone)).fix().value.list())
  }

  @Test
  fun `fx binds each Some, stops at None and lets an exception through`() {
    // Each Some of the first OptionT re-runs the block with the second's Some(10), giving 1 + 10
    // and 2 + 10.
    val sums = fx(M) { optionT(Some(1), Some(2)).bind() + optionT(Some(10)).bind() }
    assertEquals(listOf(Some(11), Some(12)), sums.value.list())
    var reached = false
    // flatMap answers None with just(None) and never resumes the block, so also never runs.
    val stopped = fx(M) { optionT<Int>(None).bind().also { reached = true } }
    assertEquals(listOf(None), stopped.value.list())
    assertFalse(reached)
    // SequenceK's flatMap is lazy, so the re-run that throws happens only when list() iterates;
    // runFx rethrows the IllegalStateException through getOrThrow.
    assertFailsWith<IllegalStateException> { fx(M) { optionT(Some(1)).bind(); error("boom") }.value.list() }
    val monad = optionTMonad(M)
    // just(1) gives [Some(1)], and flatMap replaces it with just(3).
    assertEquals(listOf(Some(3)), monad.run { just(1).flatMap { just(it + 2) } }.fix().value.list())
  }
}
