/*
 * Checks the SetK instances for union as combine, the empty set as unit, cartesian product,
 * hashing that ignores order, and show. The shared fixtures oneTwo and twoThree overlap at 2, so
 * their union all has three elements, not four, and every combine check compares against that one
 * set.
 */
package arrow.data.extensions

import arrow.core.Tuple2
import arrow.data.SetK
import arrow.data.extensions.setk.hash.hash
import arrow.data.extensions.setk.monoid.combineAll
import arrow.data.extensions.setk.semigroup.maybeCombine
import arrow.data.extensions.setk.semigroup.plus
import arrow.data.extensions.setk.semigroupK.combineK
import arrow.data.extensions.setk.semigroupal.product
import arrow.data.extensions.setk.semigroupal.times
import arrow.data.extensions.setk.show.show
import kotlin.test.Test
import kotlin.test.assertEquals
import arrow.data.extensions.setk.monoidK.algebra as monoidKAlgebra
import arrow.data.extensions.setk.semigroupK.algebra as semigroupKAlgebra

class SetKTest {
  private val oneTwo = SetK(setOf(1, 2))
  private val twoThree = SetK(setOf(2, 3))
  private val all = SetK(setOf(1, 2, 3))

  @Test
  fun `semigroup and semigroupK give the union`() {
    assertEquals(all, oneTwo.plus(twoThree))
    assertEquals(all, oneTwo.maybeCombine(twoThree))
    assertEquals(all, oneTwo.combineK(twoThree))
    assertEquals(all, semigroupKAlgebra<Int>().run { oneTwo.combine(twoThree) })
  }

  @Test
  fun `monoid and monoidK have the empty set as unit`() {
    assertEquals(all, listOf(oneTwo, twoThree).combineAll())
    // Combining no sets at all must still give a value, the empty set.
    assertEquals(SetK(emptySet()), combineAll(emptyList<SetK<Int>>()))
    assertEquals(oneTwo, monoidKAlgebra<Int>().run { empty().combine(oneTwo) })
  }

  @Test
  fun `semigroupal pairs every element of both sets`() {
    // Four tuples pair each of 1 and 2 with each of "a" and "b"; set equality ignores the order in
    // which product builds them.
    val pairs = SetK(setOf(Tuple2(1, "a"), Tuple2(2, "a"), Tuple2(1, "b"), Tuple2(2, "b")))
    assertEquals(pairs, oneTwo.product(SetK(setOf("a", "b"))))
    assertEquals(pairs, oneTwo.times(SetK(setOf("a", "b"))))
  }

  @Test
  fun `hash is the same for the same elements in another order`() {
    val hash = SetK.hash(IntHash)
    // linkedSetOf keeps insertion order, so the sets iterate as 1,2,3 and 3,1,2; equal hashes show
    // that iteration order does not change the hash.
    assertEquals(hash.run { SetK(linkedSetOf(1, 2, 3)).hash() }, hash.run { SetK(linkedSetOf(3, 1, 2)).hash() })
  }

  @Test
  fun `show names the elements`() {
    assertEquals("SetK(1, 2)", SetK.show<Int>().run { oneTwo.show() })
  }
}
