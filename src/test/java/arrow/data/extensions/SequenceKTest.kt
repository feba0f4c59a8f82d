/*
 * Checks the SequenceK instances for semigroup, monoid, monoidK, hash and the fx and monad
 * comprehensions by building sequences of ints and comparing their elements as lists. Results
 * typed as Kind are turned into lists through the list helper.
 */
package arrow.data.extensions

import arrow.data.SequenceK
import arrow.data.extensions.sequencek.fx.fx
import arrow.data.extensions.sequencek.fx.monad
import arrow.data.extensions.sequencek.hash.hash
import arrow.data.extensions.sequencek.monoid.combineAll
import arrow.data.extensions.sequencek.monoidK.algebra
import arrow.data.extensions.sequencek.semigroup.maybeCombine
import arrow.data.extensions.sequencek.semigroup.plus
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class SequenceKTest {
  /**
   * With no arguments this gives an empty SequenceK, which the fx test binds.
   */
  private fun seq(vararg values: Int) = SequenceK(values.asSequence())

  @Test
  fun `semigroup concatenates`() {
    assertEquals(listOf(1, 2, 3), (seq(1) plus seq(2, 3)).toList())
    assertEquals(listOf(1, 2), (seq(1) maybeCombine seq(2)).toList())
  }

  @Test
  fun `monoid combines all in order and an empty list gives empty`() {
    assertEquals(listOf(1, 2, 3), listOf(seq(1), seq(2, 3)).combineAll().toList())
    assertEquals(listOf(4), combineAll(listOf(seq(4))).toList())
    assertEquals(emptyList(), combineAll(emptyList<SequenceK<Int>>()).toList())
  }

  @Test
  fun `monoidK concatenates with empty as unit`() {
    val monoid = algebra<Int>()
    assertEquals(listOf(1, 2), monoid.run { seq(1).combine(empty()).combine(seq(2)) }.list())
  }

  @Test
  fun `hash folds the element hashes in order`() {
    val hash = SequenceK.hash(IntHash)
    assertEquals(hash.run { seq(1, 2).hash() }, hash.run { seq(1, 2).hash() })
    // IntHash returns each int unchanged, so a plain sum would give 3 for both orders; the test
    // requires a different result.
    assertNotEquals(hash.run { seq(1, 2).hash() }, hash.run { seq(2, 1).hash() })
  }

  @Test
  fun `fx gives every combination in order`() {
    // Each bind runs the rest of the block once per element, so 1 pairs with 10 and then 20 before
    // 2 does.
    val pairs = fx<Any, Pair<Int, Int>> { seq(1, 2).bind() to seq(10, 20).bind() }
    assertEquals(listOf(1 to 10, 1 to 20, 2 to 10, 2 to 20), pairs.toList())
    // Binding an empty sequence runs nothing after it, so no element is produced.
    assertEquals(emptyList(), fx<Any, Int> { seq().bind() }.toList())
    assertEquals(listOf(2, 4), monad<Any>().run { seq(1, 2).flatMap { just(it * 2) } }.list())
  }
}
